// Stand-in for the common library's ad support: AdInfo is what the ad SDK reports for one ad.
package com.tinypiece.android.common.support;

public class ADSupport {
    public static class AdInfo {
        private final double price;
        private final String currency;
        private final boolean rewarded;

        public AdInfo(double price, String currency, boolean rewarded) {
            this.price = price;
            this.currency = currency;
            this.rewarded = rewarded;
        }

        public double getPrice() {
            return price;
        }

        public String getCurrency() {
            return currency;
        }

        public boolean isRewardedAd() {
            return rewarded;
        }
    }
}
