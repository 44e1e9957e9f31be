// Stand-in for the template library's DDJni: a test switch is on when the app is a debuggable build.
package com.cocos2d.diguo.template;

import android.content.pm.ApplicationInfo;

public class DDJni {
    public static boolean isTestOn(String name) {
        return Utils.context != null
                && (Utils.context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
