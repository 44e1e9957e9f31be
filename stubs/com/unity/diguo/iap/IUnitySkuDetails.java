// Stand-in for the billing bridge's product details; the billing library makes them, nothing here buys.
package com.unity.diguo.iap;

public interface IUnitySkuDetails {
    long getPriceAmountMicros();

    String getPriceCurrencyCode();
}
