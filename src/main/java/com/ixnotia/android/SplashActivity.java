/*
 * Runs the launch screen: it goes fullscreen, sizes the ad container to the whole display, and
 * then takes one of two paths. If consent was already given, it starts the splash ad manager and
 * waits for its callbacks. Otherwise it shows the Privacy dialog, where agreeing initialises the
 * SDKs and moves on, and refusing ends the process. Every path that leaves the splash ends in
 * jumpToMainActivity, which opens the main activity once and closes this one.
 */
package com.ixnotia.android;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.cocos2d.diguo.template.Utils;
import com.diguo.sdk.VivoUnions;
import com.ixnotia.admediation.DGAdSplashMgr;
import com.ixnotia.admediation.common.DGAdUtils;
import com.ixnotia.android.colorio.GlobalApplication;
import com.ixnotia.android.colorio.UnityPlayerNativeActivity;
import com.welterex.mergenumberpuzzle.vivo.R;
import com.tinypiece.android.common.support.UISupport;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;
import com.umeng.commonsdk.UMConfigure;

public class SplashActivity extends Activity implements DGAdSplashMgr.DGAdSplashMgrListener {
    private Thread mSplashThread;
    private Handler mHandler = new Handler();
    private DGAdSplashMgr.DGAdSplashMgrListener mListener;
    private RelativeLayout rlSplashContainer;
    FrameLayout mContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow()
                .setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow()
                .setFlags(
                        WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                        WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setContentView(R.layout.splash_ad);

        UMConfigure.setLogEnabled(false);
        UMGameAgent.init(this);

        UISupport.getInstance().hideSystemUI();
        rlSplashContainer = findViewById(R.id.rl_splash_container);
        mContainer = findViewById(R.id.splash_ad_container);

        // getRealSize on API 17 and above includes the area under the system bars, so the
        // container covers the full screen; older versions fall back to getSize, which may exclude
        // decorations.
        ViewGroup.LayoutParams lp = mContainer.getLayoutParams();
        Point screenSize = new Point();
        Display display = getWindowManager().getDefaultDisplay();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            display.getRealSize(screenSize);
        } else {
            display.getSize(screenSize);
        }

        lp.width = screenSize.x;
        lp.height = screenSize.y;

        if (VivoUnions.isConsent()) {
            DGAdSplashMgr.getInstance().init(this);
            DGAdSplashMgr.getInstance().loadAd(this, 5);
        } else {
            // actions and urls are parallel arrays: the phrase at index i opens the URL stored
            // under meta-data key urls[i].
            final String[] actions = {"《用户协议》", "《隐私政策》"};
            // Meta-data keys holding the URL for each action, in the same order
            final String[] urls = {"UserAgreement_URL", "PrivacyPolicy_URL"};
            Privacy.showDialog(this, new Privacy.Listener() {
                // Agreeing skips the splash ad entirely: SDK setup and the consent notification
                // run, then the main activity opens.
                @Override
                public void onAgree() {
                    ((GlobalApplication)getApplication()).initSdk();
                    VivoUnions.onPrivacyAgreed(SplashActivity.this);
                    jumpToMainActivity();
                }

                // Refusing closes the activity and then kills the process, so the app does not
                // continue without consent.
                @Override
                public void onDisagree() {
                    finish();
                    android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(1);
                }

                @Override
                public void onClickAction(String action) {
                    try {
                        // Any RuntimeException here is swallowed and the dialog simply stays open.
                        // Examples are an out-of-range index from the lookup, or an
                        // ActivityNotFoundException when nothing can open the URL. An empty or
                        // missing URL opens nothing.
                        int idx = Utils.indexOf(actions, action);
                        String url = DGAdUtils.getMetaData(SplashActivity.this, urls[idx]);
                        if (!TextUtils.isEmpty(url)) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            startActivity(intent);
                        }
                    } catch (RuntimeException e) {
                    }
                }
            }, actions);
        }
    }

    /**
     * Guards against launching the main activity twice, since the load-failed, dismissed and
     * timeout callbacks all call jumpToMainActivity. For example, a timeout followed by a dismiss
     * launches once, and the second call does nothing. The flag is never reset.
     */
    boolean hasHandleJump = false;
    protected void jumpToMainActivity() {
        if (hasHandleJump == false) {
            hasHandleJump = true;
            Intent intent = new Intent();
            // NO_ANIMATION together with overridePendingTransition(0, 0) makes the switch to the
            // main activity happen without a transition.
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.setClass(SplashActivity.this, UnityPlayerNativeActivity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
            finish();
        }
    }

    @Override
    public void onSplashAdLoaded() {
        // Hides rlSplashContainer before the loaded ad is drawn into mContainer.
        rlSplashContainer.setVisibility(View.GONE);
        DGAdSplashMgr.getInstance().showSplashAd(mContainer);
    }

    @Override
    public void onSplashAdFailed() {
        Log.e("jumpToMainActivity", "onSplashAdFailed");
        jumpToMainActivity();
    }

    @Override
    public void onSplashAdDismissed() {
        Log.e("jumpToMainActivity", "onSplashAdDismissed");
        jumpToMainActivity();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        UMGameAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        UMGameAgent.onPause(this);
    }

    /**
     * Left empty so back presses are ignored while the splash or consent dialog is up.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onSplashAdShown() {
    }

    @Override
    public void onSplashClicked() {
    }

    @Override
    public void onSplashTimeOut() {
        Log.e("jumpToMainActivity", "onSplashTimeOut");
        jumpToMainActivity();
    }
}
