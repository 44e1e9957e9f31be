// Stand-in for vivo's SDK: sign-in, payment and ads are not rebuilt; it keeps the privacy consent only.
package com.diguo.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class VivoUnions {
    private static final String TAG = "VivoUnions";
    private static final String CONSENT = "privacy_agreed";
    private static Context context;

    public static void init(Context context, String appId, boolean debug) {
        VivoUnions.context = context.getApplicationContext();
        Log.i(TAG, "init appId=" + appId + " debug=" + debug);
    }

    private static SharedPreferences prefs() {
        return context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
    }

    public static void onPrivacyAgreed(Activity activity) {
        prefs().edit().putBoolean(CONSENT, true).apply();
    }

    public static boolean isConsent() {
        return context != null && prefs().getBoolean(CONSENT, false);
    }
}
