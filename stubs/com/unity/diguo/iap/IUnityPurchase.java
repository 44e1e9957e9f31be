// Stand-in for the billing bridge's purchase; the billing library makes it, nothing here buys.
package com.unity.diguo.iap;

public interface IUnityPurchase {
    String getOrderId();
}
