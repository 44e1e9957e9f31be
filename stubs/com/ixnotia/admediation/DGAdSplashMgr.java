// Stand-in for the ad mediation SDK's splash ads: a placeholder ad always loads, shows for the
// seconds given to loadAd, then is dismissed. Nothing is fetched.
package com.ixnotia.admediation;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public class DGAdSplashMgr {
    private static final String TAG = "DGAdSplashMgr";
    private static final DGAdSplashMgr instance = new DGAdSplashMgr();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private DGAdSplashMgrListener listener;
    private int seconds;

    public interface DGAdSplashMgrListener {
        void onSplashAdLoaded();
        void onSplashAdFailed();
        void onSplashAdDismissed();
        void onSplashAdShown();
        void onSplashClicked();
        void onSplashTimeOut();
    }

    public static DGAdSplashMgr getInstance() {
        return instance;
    }

    public void init(Activity activity) {
        Log.i(TAG, "init " + activity.getClass().getSimpleName());
    }

    public void loadAd(DGAdSplashMgrListener listener, int seconds) {
        this.listener = listener;
        this.seconds = seconds;
        handler.post(listener::onSplashAdLoaded);
    }

    public void showSplashAd(ViewGroup container) {
        TextView ad = new TextView(container.getContext());
        ad.setBackgroundColor(Color.rgb(0xFF, 0xC1, 0x07));
        ad.setTextColor(Color.BLACK);
        ad.setGravity(Gravity.CENTER);
        ad.setText("广告");
        container.addView(ad, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listener.onSplashAdShown();
        handler.postDelayed(listener::onSplashAdDismissed, seconds * 1000L);
    }
}
