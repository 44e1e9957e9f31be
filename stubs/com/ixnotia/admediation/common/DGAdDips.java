// Stand-in for the ad mediation SDK's screen size helpers, in dp.
package com.ixnotia.admediation.common;

import android.content.Context;
import android.util.DisplayMetrics;

public class DGAdDips {
    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static int screenWidthAsIntDips(Context context) {
        return (int) (metrics(context).widthPixels / metrics(context).density);
    }

    public static int screenHeightAsIntDips(Context context) {
        return (int) (metrics(context).heightPixels / metrics(context).density);
    }

    public static float dipsToFloatPixels(float dips, Context context) {
        return dips * metrics(context).density;
    }
}
