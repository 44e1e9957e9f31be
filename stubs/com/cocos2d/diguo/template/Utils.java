// Stand-in for the template library's Utils: keeps the app context and finds strings in arrays.
package com.cocos2d.diguo.template;

import android.content.Context;

public class Utils {
    static Context context;

    public static void setContext(Context context) {
        Utils.context = context;
    }

    public static int indexOf(String[] array, String value) {
        for (int i = 0; i < array.length; i++) {
            if (array[i].equals(value)) {
                return i;
            }
        }
        return -1;
    }
}
