// Stand-in for Adjust: sends nothing. With no campaign to credit, the first session after start
// attributes the install to network "Organic".
package com.adjust.sdk;

import android.util.Log;

public class Adjust {
    private static final String TAG = "Adjust";
    private static AdjustConfig config;
    private static boolean attributed;

    public static void onCreate(AdjustConfig config) {
        Adjust.config = config;
        attributed = false;
        Log.i(TAG, "onCreate token=" + config.appToken + " environment=" + config.environment);
    }

    /**
     * First onResume after onCreate reports Organic at once; Adjust's SDK gets attribution from
     * its servers later.
     */
    public static void onResume() {
        Log.i(TAG, "onResume");
        if (config != null && !attributed) {
            attributed = true;
            AdjustAttribution attribution = new AdjustAttribution();
            attribution.network = "Organic";
            if (config.attributionListener != null) {
                config.attributionListener.onAttributionChanged(attribution);
            }
        }
    }

    public static void onPause() {
        Log.i(TAG, "onPause");
    }
}
