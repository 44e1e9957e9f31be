// Stand-in for the Firebase bridge: sends nothing, logs what it would send.
package com.cocos2d.diguo.template;

import android.content.Context;
import android.util.Log;

import com.adjust.sdk.AdjustAttribution;
import com.tinypiece.android.common.support.ADSupport;

public class UnityFirebase {
    private static final String TAG = "UnityFirebase";
    private static final UnityFirebase instance = new UnityFirebase();

    public static UnityFirebase getInstance() {
        return instance;
    }

    public void initFirebase(Context context) {
        Log.i(TAG, "initFirebase " + context.getPackageName());
    }

    public static void logAdImpressionEvent(ADSupport.AdInfo info) {
        Log.i(TAG, "ad_impression value=" + info.getPrice() + " currency=" + info.getCurrency());
    }

    public static void setAttribution(AdjustAttribution attribution) {
        Log.i(TAG, "attribution network=" + attribution.network);
    }
}
