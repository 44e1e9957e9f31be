/*
 * Checks that the resource ids held in Res equal the ids generated into R, and that Res names the
 * game activity class; each pair is compared in turn and the first mismatch fails the test.
 */
package com.ixnotia.android;

import static org.junit.Assert.assertEquals;

import com.ixnotia.android.colorio.UnityPlayerNativeActivity;
import com.welterex.mergenumberpuzzle.vivo.R;

import org.junit.Test;

/**
 * No Robolectric runner is needed, because the test only compares int constants and a Class
 * object.
 */
public class ResTest {
    @Test
    public void pinnedIdsEqualGeneratedIds() {
        assertEquals(R.drawable.ic_notification_small, Res.drawable.ic_notification_small);
        // Res keeps this id under drawable although the resource itself is a mipmap, so the two
        // names must still give the same int.
        assertEquals(R.mipmap.app_icon, Res.drawable.app_icon);
        assertEquals(R.id.notification_contentView, Res.id.notification_contentView);
        assertEquals(R.string.app_name, Res.string.app_name);
        assertEquals(R.string.ic_color_notification_small, Res.string.ic_color_notification_small);
        assertEquals(R.string.default_notification_channel_id, Res.string.default_notification_channel_id);
        assertEquals(R.string.default_notification_channel_name, Res.string.default_notification_channel_name);
        assertEquals(R.string.tip_waiting, Res.string.tip_waiting);
        assertEquals(R.string.dlg_iab_notice, Res.string.dlg_iab_notice);
        assertEquals(R.string.dlg_iab_ok, Res.string.dlg_iab_ok);
        assertEquals(R.string.dlg_iab_not_support, Res.string.dlg_iab_not_support);
        assertEquals(R.layout.notification, Res.layout.notification);
        assertEquals(R.xml.remote_config_defaults, Res.xml.remote_config_defaults);
        assertEquals(UnityPlayerNativeActivity.class, Res.launchActivityCls);
    }
}
