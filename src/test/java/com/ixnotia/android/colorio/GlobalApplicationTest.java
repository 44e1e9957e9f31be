/*
 * Checks GlobalApplication, which Robolectric creates from the manifest before each test. It
 * covers what the application starts before consent, how ad and purchase revenue reach the
 * analytics calls, and what initSdk sets up from the meta-data. Every check reads the lines that
 * each analytics class logs under its own tag.
 */
package com.ixnotia.android.colorio;

import static com.ixnotia.android.TestSupport.logs;
import static com.ixnotia.android.TestSupport.setMetaData;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tinypiece.android.common.support.ADSupport;
import com.unity.diguo.iap.IUnityPurchase;
import com.unity.diguo.iap.IUnitySkuDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GlobalApplicationTest {
    /**
     * The application Robolectric created for this test, cast so its callbacks can be called
     * directly.
     */
    private final GlobalApplication app = (GlobalApplication) RuntimeEnvironment.getApplication();

    @Test
    public void appStartInitsVivoAndReportsAppOpenButNoSdkBeforeConsent() {
        // Before consent only vivo is initialized and the app open is reported; Umeng logs
        // nothing.
        assertEquals(List.of("init appId=vivo-app-id debug=false"), logs("VivoUnions"));
        assertEquals(List.of("app_open listener=" + GlobalApplication.class.getName()), logs("UnitySta"));
        assertTrue(logs("UMConfigure").isEmpty());
    }

    @Test
    public void eachAdSendsItsRevenueOnce() {
        // Both a banner and a rewarded ad send revenue on impression. The reward callback for the
        // same ad must add nothing, so each value appears once.
        app.onAdImpression(new ADSupport.AdInfo(0.02, "USD", false), "banner");
        app.onAdImpression(new ADSupport.AdInfo(0.5, "USD", true), "reward");
        app.onAdRewarded(new ADSupport.AdInfo(0.5, "USD", true), "reward");
        assertEquals(List.of("ad_revenue 0.02 USD", "ad_revenue 0.5 USD"), logs("UnityAdjust"));
        assertEquals(List.of("ad_impression value=0.02 currency=USD", "ad_impression value=0.5 currency=USD"),
                logs("UnityFirebase"));
    }

    @Test
    public void purchaseSendsMicrosAsUnitsAndNullDetailsSendNothing() {
        // The lambda supplies the order id that the revenue line carries.
        IUnityPurchase purchase = () -> "GPA.1234";
        // 4990000 micros is sent as 4.99 CNY, the micros divided by 1,000,000.
        app.onIapPurchased(purchase, new IUnitySkuDetails() {
            public long getPriceAmountMicros() {
                return 4990000;
            }

            public String getPriceCurrencyCode() {
                return "CNY";
            }
        });
        // Null details must produce no revenue line at all.
        app.onIapPurchased(purchase, null);
        assertEquals(List.of("iap_revenue 4.99 CNY order=GPA.1234"), logs("UnityAdjust"));
    }

    @Test
    public void initSdkSetsAppSecretOnlyWithAllFiveValuesAndForwardsAttribution() {
        // With all five secret values present, setAppSecret gets id 1, and Umeng is
        // pre-initialized with the meta-data app key and channel.
        app.initSdk();
        assertEquals(List.of("setAppSecret id=1"), logs("AdjustConfig"));
        assertTrue(logs("UMConfigure").contains("preInit appKey=umeng-app-key channel=Umeng"));

        // Starting the game activity makes Adjust report attribution. The application forwards it
        // to the cross-promotion show and to Firebase.
        Robolectric.buildActivity(UnityPlayerNativeActivity.class).setup();
        assertEquals(List.of("pending network=Organic"), logs("DiguoGameShow"));
        assertTrue(logs("UnityFirebase").contains("attribution network=Organic"));

        // Clears the logs so that only the second initSdk is checked.
        ShadowLog.reset();
        // With one of the five values removed, no app secret is set, but Adjust is still created
        // with its token for production.
        setMetaData("Adjust_App_SecretInfo3", null);
        app.initSdk();
        assertTrue(logs("AdjustConfig").isEmpty());
        assertTrue(logs("Adjust").contains("onCreate token=adjust-app-token environment=production"));
    }
}
