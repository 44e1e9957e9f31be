// Stand-in for the ad mediation SDK's banner: no banner is shown here, it only gives a standard banner's height.
package com.ixnotia.admediation;

import com.ixnotia.admediation.common.DGAdDips;
import com.ixnotia.admediation.common.DGAdUtils;

public class DGAdBannerView {
    public static int getBannerHeightInPixels() {
        return (int) DGAdDips.dipsToFloatPixels(50, DGAdUtils.getActivity());
    }
}
