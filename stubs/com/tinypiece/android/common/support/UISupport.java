// Stand-in for the common library's UISupport: immersive full screen on the current game activity.
package com.tinypiece.android.common.support;

import android.app.Activity;
import android.view.View;

import com.ixnotia.admediation.common.DGAdUtils;

public class UISupport {
    private static final UISupport instance = new UISupport();

    public static UISupport getInstance() {
        return instance;
    }

    public void hideSystemUI() {
        Activity activity = DGAdUtils.getActivity();
        if (activity == null) {
            return;
        }
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
    }
}
