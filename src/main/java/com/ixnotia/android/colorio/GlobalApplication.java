/*
 * Sets up tracking and ad SDKs when the app process starts and forwards revenue events to them.
 * onCreate registers this instance as the UnitySta listener and reports app open. It initializes
 * VivoUnions only if its manifest metadata is present, and runs initSdk only when VivoUnions
 * reports consent. initSdk configures Umeng analytics, remote config and crash options, then
 * Adjust with an optional app secret, then Firebase. The UnitySta callbacks send ad and purchase
 * revenue to Adjust, and ad impressions to Firebase.
 */
package com.ixnotia.android.colorio;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.OnAttributionChangedListener;
import com.cocos2d.diguo.template.DDJni;
import com.cocos2d.diguo.template.UnityFirebase;
import com.cocos2d.diguo.template.Utils;
import com.degoo.diguogameshow.DiguoGameShow;
import com.diguo.sdk.VivoUnions;
import com.efs.sdk.net.OkHttpInterceptor;
import com.efs.sdk.net.OkHttpListener;
import com.ixnotia.admediation.common.DGAdUtils;
import com.tinypiece.android.common.support.ADSupport;
import com.uc.crashsdk.export.CrashApi;
import com.umeng.analytics.MobclickAgent;
import com.umeng.cconfig.RemoteConfigSettings;
import com.umeng.cconfig.UMRemoteConfig;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.umcrash.UMCrash;
import com.unity.diguo.UnityActivityLifecycleCallbacks;
import com.unity.diguo.UnityAdjust;
import com.unity.diguo.UnitySta;
import com.unity.diguo.iap.IUnityPurchase;
import com.unity.diguo.iap.IUnitySkuDetails;

import java.math.BigDecimal;

import okhttp3.OkHttpClient;

public class GlobalApplication extends Application implements UnitySta.Listener {
    /**
     * Manifest metadata key read through DGAdUtils.getMetaData; an empty or missing value skips
     * Umeng setup in initSdk.
     */
    private static final String UMENG_APPKEY = "UMENG_APPKEY";
    private static final String VivoUnion_AppId = "VivoUnion_appID";

    /**
     * Metadata keys for Adjust: the token is read as a string, and the secret id and four info
     * values are read as longs with -1 meaning absent.
     */
    protected static final String Adjust_App_Token = "Adjust_App_Token";// 在Adjust上申请到的appToken
    protected static final String Adjust_App_SecretId = "Adjust_App_SecretId";// 在Adjust上申请到的 secret_id
    protected static final String Adjust_App_SecretInfo1 = "Adjust_App_SecretInfo1";// 在Adjust上申请到的 info1
    protected static final String Adjust_App_SecretInfo2 = "Adjust_App_SecretInfo2";// 在Adjust上申请到的 info2
    protected static final String Adjust_App_SecretInfo3 = "Adjust_App_SecretInfo3";// 在Adjust上申请到的 info3
    protected static final String Adjust_App_SecretInfo4 = "Adjust_App_SecretInfo4";// 在Adjust上申请到的 info4

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.setContext(this);
        // The listener is registered before onAppOpen, so later ad and purchase callbacks reach
        // this instance.
        UnitySta.setListener(this);
        UnitySta.onAppOpen();
        String vivoUnionAppId = DGAdUtils.getMetaData(this, VivoUnion_AppId);
        if (!TextUtils.isEmpty(vivoUnionAppId)) {
            // The third argument is the test flag taken from DDJni.isTestOn("debug").
            VivoUnions.init(getApplicationContext(), vivoUnionAppId, DDJni.isTestOn("debug"));
        }
        // Consent is checked even when VivoUnions.init was skipped; without consent, none of the
        // SDKs in initSdk start at launch.
        if (VivoUnions.isConsent()){

            initSdk();
        }
    }

    /**
     * Common revenue path: sends price and currency to Adjust as ad revenue and logs the
     * impression to Firebase.
     */
    private static void onAdRevenue(@NonNull ADSupport.AdInfo adInfo) {
        UnityAdjust.onEventAdRevenue(adInfo.getPrice(), adInfo.getCurrency());
        UnityFirebase.logAdImpressionEvent(adInfo);
    }

    @Override
    public void onAdImpression(@NonNull ADSupport.AdInfo info, @Nullable String placement) {
        // Rewarded ads are skipped here and reported from onAdRewarded instead, so their revenue
        // is not sent at impression time.
        if (!info.isRewardedAd()) {
            onAdRevenue(info);
        }
    }

    @Override
    public void onAdRewarded(@NonNull ADSupport.AdInfo info, @Nullable String placement) {
        onAdRevenue(info);
    }

    @Override
    public void onAdDidClick(@NonNull ADSupport.AdInfo info, @Nullable String placement) {

    }

    @Override
    public void onAdDidDismiss(@NonNull ADSupport.AdInfo info, @Nullable String placement) {

    }

    @Override
    public void onIapStartPurchase(@NonNull String productId, @Nullable IUnitySkuDetails product) {

    }

    @Override
    public void onIabPurchaseFailed(@NonNull String productId, @Nullable IUnitySkuDetails product, @Nullable String errorMessage) {

    }

    @Override
    public void onIapPurchased(@NonNull IUnityPurchase purchase, @NonNull IUnitySkuDetails productDetails) {
        if (purchase == null || productDetails == null) {
            return;
        }

        // The price arrives in micros and is divided exactly by 1,000,000 before conversion to
        // double, so 1990000 becomes 1.99; dividing by a power of ten always terminates, so
        // BigDecimal.divide cannot throw here.
        UnityAdjust.onEventIapRevenue(new BigDecimal(productDetails.getPriceAmountMicros())
                        .divide(new BigDecimal(1000000))
                        .doubleValue(),
                productDetails.getPriceCurrencyCode(),
                purchase.getOrderId());
    }

    public void initSdk(){
        // Umeng is told that policy consent was granted, and remote config is set to auto-update,
        // before any Umeng initialization.
        UMConfigure.submitPolicyGrantResult(getApplicationContext(),true);
        RemoteConfigSettings configSettings = new RemoteConfigSettings.Builder()
                .setAutoUpdateModeEnabled(true).build();
        UMRemoteConfig.getInstance().setConfigSettings(configSettings);
        //初始化友盟sdk
        String umengAppId = DGAdUtils.getMetaData(this, UMENG_APPKEY);
        if (!TextUtils.isEmpty(umengAppId)) {
            // preInit must run before init; the channel is "Umeng", the device type is phone, and
            // logging is off before init.
            UMConfigure.preInit(this, umengAppId, "Umeng");
            UMConfigure.setLogEnabled(false);
            UMConfigure.init(this,
                    UMConfigure.DEVICE_TYPE_PHONE, "");
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        }

       // Both crash settings go in as Bundles with fixed keys: a boolean for CrashApi custom info,
       // and a 5000 long for UMCrash.initConfig.
       Bundle bundle = new Bundle();
        bundle.putBoolean("mCallNativeDefaultHandler",true);
        CrashApi.getInstance().updateCustomInfo(bundle);

        Bundle bundle2 = new Bundle();
        bundle2.putLong("pa_timeout_time", 5000);
        UMCrash.initConfig(bundle2);

// 初始化 OkHttpClient
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .eventListenerFactory(OkHttpListener.get())
                .addNetworkInterceptor(new OkHttpInterceptor())
                .build();



        String adjustAppToken = DGAdUtils.getMetaData(this, Adjust_App_Token);
        // Adjust starts only with a non-empty token, and always in the production environment.
        if (null != adjustAppToken && !adjustAppToken.isEmpty()) {
            String environment = AdjustConfig.ENVIRONMENT_PRODUCTION;
            AdjustConfig config = new AdjustConfig(this, adjustAppToken, environment);
            long secretId = DGAdUtils.getMetaDataLong(this, Adjust_App_SecretId, -1);
            // Because -1 is the default for a missing key, the secret is set only when the id and
            // all four info values exist; a partial set leaves the config without a secret.
            if (-1 != secretId) {
                long info1 = DGAdUtils.getMetaDataLong(this, Adjust_App_SecretInfo1, -1);
                long info2 = DGAdUtils.getMetaDataLong(this, Adjust_App_SecretInfo2, -1);
                long info3 = DGAdUtils.getMetaDataLong(this, Adjust_App_SecretInfo3, -1);
                long info4 = DGAdUtils.getMetaDataLong(this, Adjust_App_SecretInfo4, -1);
                if (-1 != info1 && -1 != info2 && -1 != info3 && -1 != info4)
                {
                    config.setAppSecret(secretId, info1, info2, info3, info4);
                }
            }
            // On each attribution change, the attribution goes to Firebase and its network is
            // passed to DiguoGameShow.pending under the key "network".
            config.setOnAttributionChangedListener(new OnAttributionChangedListener() {
                @Override
                public void onAttributionChanged(AdjustAttribution attribution) {
                    UnityFirebase.setAttribution(attribution);
                    DiguoGameShow.pending("network", attribution.network);
                    if (!DiguoGameShow.isInited()) {
                    }

                }
            });
            // The config is handed over only after the secret and the listener are set on it.
            UnityAdjust.onCreate(this, config);
            // Forwards every activity resume and pause to Adjust; these callbacks are registered
            // only when Adjust was configured.
            registerActivityLifecycleCallbacks(new UnityActivityLifecycleCallbacks() {
                @Override
                public void onActivityResumed(Activity activity) {
                    Adjust.onResume();
                }

                @Override
                public void onActivityPaused(Activity activity) {
                    Adjust.onPause();
                }
            });
        }
        // Firebase starts last, whether or not Umeng or Adjust were configured.
        UnityFirebase.getInstance().initFirebase(this);
    }
}
