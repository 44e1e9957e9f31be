// Stand-in for the ad mediation SDK's utilities: meta-data reads, main-thread posts, the game activity.
package com.ixnotia.admediation.common;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.unity3d.player.UnityPlayer;

public class DGAdUtils {
    private static Object metaData(Context context, String key) {
        try {
            Bundle data = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return data == null ? null : data.get(key);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getMetaData(Context context, String key) {
        Object value = metaData(context, key);
        return value == null ? null : String.valueOf(value);
    }

    /** aapt stores small numbers as int; larger ones may come as strings of digits. */
    public static long getMetaDataLong(Context context, String key, long defaultValue) {
        Object value = metaData(context, key);
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        try {
            return value == null ? defaultValue : Long.parseLong(value.toString().trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static void runOnUIThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static Activity getActivity() {
        return UnityPlayer.currentActivity;
    }
}
