/*
 * Starts the activity the manifest marks as launcher under Robolectric, then prints the
 * application class, the activity class and whether the latest dialog is still showing.
 */
package com.ixnotia.android;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app in Robolectric, its host here, as the launcher does: Android has created the
 * manifest's application; this starts the manifest's MAIN/LAUNCHER activity and prints what shows.
 * Not a test: run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        // Log lines written while the application was created sit only in ShadowLog's buffer, so
        // they are echoed first.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            System.out.println(item.tag + ": " + item.msg);
        }
        // From here on every log line is printed to standard output as it is written.
        ShadowLog.stream = System.out;
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // getLaunchIntentForPackage gives null when no activity is MAIN/LAUNCHER, so this line
        // then throws NullPointerException; asSubclass throws if the class is not an Activity.
        Class<? extends Activity> cls = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, postCreate, resume and visible, so anything shown at
        // start-up exists when this returns.
        Activity activity = Robolectric.buildActivity(cls, launcher).setup().get();
        System.out.println("application: " + app.getClass().getName());
        System.out.println("activity: " + activity.getClass().getName());
        // Only the most recent dialog is looked at; an earlier one that is still open is not
        // reported.
        Dialog dialog = ShadowDialog.getLatestDialog();
        System.out.println("dialog showing: " + (dialog != null && dialog.isShowing()));
    }
}
