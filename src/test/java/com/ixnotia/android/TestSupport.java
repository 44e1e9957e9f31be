/*
 * Test helpers: they read back the messages logged under one tag, and they change the
 * application's meta-data in Robolectric's package manager, so code that reads meta-data
 * afterwards sees the new value.
 */
package com.ixnotia.android;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** What the stand-ins logged, and the manifest's meta-data as a test changes it. */
public final class TestSupport {
    /**
     * Returns the messages in the order they were logged, without tag or level, or an empty list
     * when nothing was logged under tag.
     */
    public static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /** Sets a meta-data value, or removes it when value is null. */
    public static void setMetaData(String key, String value) {
        Context app = RuntimeEnvironment.getApplication();
        // Changes the meta-data that Robolectric's package manager holds for this app, which is
        // rebuilt for each test. This throws NullPointerException if the app declares no
        // meta-data.
        Bundle metaData = shadowOf(app.getPackageManager())
                .getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData;
        if (value == null) {
            metaData.remove(key);
        } else {
            metaData.putString(key, value);
        }
    }
}
