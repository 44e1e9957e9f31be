// Stand-in for the Unity bridge to Adjust: sends nothing, logs the revenue events it would send.
package com.unity.diguo;

import android.content.Context;
import android.util.Log;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;

public class UnityAdjust {
    private static final String TAG = "UnityAdjust";

    public static void onCreate(Context context, AdjustConfig config) {
        Adjust.onCreate(config);
    }

    public static void onEventAdRevenue(double revenue, String currency) {
        Log.i(TAG, "ad_revenue " + revenue + " " + currency);
    }

    public static void onEventIapRevenue(double revenue, String currency, String orderId) {
        Log.i(TAG, "iap_revenue " + revenue + " " + currency + " order=" + orderId);
    }
}
