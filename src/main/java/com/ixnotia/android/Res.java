/*
 * Holds hard-coded resource identifiers grouped like a generated R class, plus the activity class
 * to launch, for code that reads them from here. Because the values are literals, they do not
 * follow changes to the resources and must be kept matching by hand.
 */
package com.ixnotia.android;

import com.ixnotia.android.colorio.UnityPlayerNativeActivity;

public final class Res {

    /**
     * Names the same activity class that SplashActivity opens after the splash step.
     */
    public static final Class<?> launchActivityCls = UnityPlayerNativeActivity.class;

    public static final class drawable {
        public static final int ic_notification_small = 2131165320;
        public static final int app_icon = 2131492864;
    }

    public static final class id {
        public static final int notification_contentView = 2131231434;
    }

    public static final class string {
        public static final int app_name = 2131624014;
        public static final int ic_color_notification_small = 2131624043;
        public static final int default_notification_channel_id = 2131624024;
        public static final int default_notification_channel_name = 2131624025;
        public static final int tip_waiting = 2131624097;
        public static final int dlg_iab_notice = 2131624030;
        public static final int dlg_iab_ok = 2131624031;
        public static final int dlg_iab_not_support = 2131624029;
    }

    public static final class layout {
        public static final int notification = 2131427533;
    }

    public static final class xml {
        public static final int remote_config_defaults = 2131820552;
    }
}
