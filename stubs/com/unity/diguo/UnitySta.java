// Stand-in for the maker's Unity statistics bridge: keeps the listener that the game's ad and
// purchase callbacks reach, and logs the app-open event it would send.
package com.unity.diguo;

import android.util.Log;

import com.tinypiece.android.common.support.ADSupport;
import com.unity.diguo.iap.IUnityPurchase;
import com.unity.diguo.iap.IUnitySkuDetails;

public class UnitySta {
    private static Listener listener;

    public interface Listener {
        void onAdImpression(ADSupport.AdInfo info, String placement);
        void onAdRewarded(ADSupport.AdInfo info, String placement);
        void onAdDidClick(ADSupport.AdInfo info, String placement);
        void onAdDidDismiss(ADSupport.AdInfo info, String placement);
        void onIapStartPurchase(String productId, IUnitySkuDetails product);
        void onIabPurchaseFailed(String productId, IUnitySkuDetails product, String errorMessage);
        void onIapPurchased(IUnityPurchase purchase, IUnitySkuDetails productDetails);
    }

    public static void setListener(Listener listener) {
        UnitySta.listener = listener;
    }

    public static void onAppOpen() {
        Log.i("UnitySta", "app_open listener=" + (listener == null ? null : listener.getClass().getName()));
    }
}
