// Stand-in for the cross-promotion show: not started here, it keeps the values handed to it.
package com.degoo.diguogameshow;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class DiguoGameShow {
    private static final Map<String, String> pending = new HashMap<>();

    public static void pending(String key, String value) {
        pending.put(key, value);
        Log.i("DiguoGameShow", "pending " + key + "=" + value);
    }

    public static boolean isInited() {
        return false;
    }
}
