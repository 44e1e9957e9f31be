/*
 * Drives SplashActivity under Robolectric through its two start paths. Without stored consent it
 * shows a dialog that cannot be cancelled. Agreeing in that dialog stores consent and starts the
 * game activity, its links open URLs taken from the meta-data, and its cancel button exits the
 * process. With consent it shows the splash ad instead of the splash view and starts the game once
 * when the ad closes. Robolectric builds a fresh application and SharedPreferences for each test,
 * so a test has consent only if it calls VivoUnions.onPrivacyAgreed.
 */
package com.ixnotia.android;

import static com.ixnotia.android.TestSupport.logs;
import static com.ixnotia.android.TestSupport.setMetaData;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.diguo.sdk.VivoUnions;
import com.ixnotia.android.colorio.UnityPlayerNativeActivity;
import com.welterex.mergenumberpuzzle.vivo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.security.Permission;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private static SplashActivity launch() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    /**
     * Takes the first queued start and requires it to be the game activity. The next one must be
     * null, which proves the game was started only once. The splash must also have finished
     * itself.
     */
    private static void assertStartsGame(SplashActivity splash) {
        Intent started = shadowOf(splash).getNextStartedActivity();
        assertEquals(UnityPlayerNativeActivity.class.getName(), started.getComponent().getClassName());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
    }

    /**
     * Finds the ClickableSpan that covers phrase in the dialog's tv_1 text. Exactly one span must
     * overlap the phrase, and it must end where the phrase ends, so a span stretching over
     * neighbouring text fails.
     */
    private static ClickableSpan link(Dialog dialog, String phrase) {
        TextView content = dialog.findViewById(R.id.tv_1);
        Spanned text = (Spanned) content.getText();
        int start = text.toString().indexOf(phrase);
        ClickableSpan[] spans = text.getSpans(start, start + phrase.length(), ClickableSpan.class);
        assertEquals(1, spans.length);
        assertEquals(start + phrase.length(), text.getSpanEnd(spans[0]));
        return spans[0];
    }

    @Test
    public void firstLaunchAsksConsentAndAgreeStartsGameOnceThenNextLaunchSkipsDialog() {
        SplashActivity splash = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog cannot be cancelled with back. Calling the activity's own onBackPressed must
        // not finish the splash either.
        assertFalse(shadowOf(dialog).isCancelable());
        splash.onBackPressed();
        assertFalse(splash.isFinishing());
        // A fresh paint is styled by the policy link: it must draw in blue and without the
        // underline a ClickableSpan gives by default.
        TextPaint paint = new TextPaint();
        link(dialog, "《隐私政策》").updateDrawState(paint);
        assertEquals(Color.BLUE, paint.getColor());
        assertFalse(paint.isUnderlineText());
        // Only proves the agreement link exists; what its click does is checked in the next test.
        link(dialog, "《用户协议》");

        // Agreeing must start the game, close the dialog and pass a true grant result, which shows
        // in the UMConfigure log.
        dialog.findViewById(R.id.tv_agree).performClick();
        assertStartsGame(splash);
        assertFalse(dialog.isShowing());
        assertTrue(logs("UMConfigure").contains("submitPolicyGrantResult true"));

        // The second launch in the same test reads the stored consent, so no new dialog is made
        // and the latest dialog is still the first one.
        launch();
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertTrue(VivoUnions.isConsent());
    }

    @Test
    public void linkOpensMetaDataUrlAndEmptyUrlDoesNothing() {
        SplashActivity splash = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The agreement link starts ACTION_VIEW for the URL that the test build's meta-data holds.
        link(dialog, "《用户协议》").onClick(dialog.findViewById(R.id.tv_1));
        Intent view = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://localhost:8080/agreement.html", view.getDataString());

        // With the policy URL set to empty, its link must start nothing at all.
        setMetaData("PrivacyPolicy_URL", "");
        link(dialog, "《隐私政策》").onClick(dialog.findViewById(R.id.tv_1));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    @SuppressWarnings("removal")
    public void disagreeFinishesAndExitsWithStatusOne() {
        SplashActivity splash = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A one-element array lets the anonymous SecurityManager record the exit code.
        int[] status = {-1};
        // System.exit asks the security manager first, so throwing from checkExit stops the JVM
        // from exiting while keeping the code. The empty checkPermission allows everything else,
        // including the reset in finally.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int code) {
                status[0] = code;
                throw new SecurityException("exit " + code);
            }

            @Override
            public void checkPermission(Permission perm) {
            }
        });
        try {
            dialog.findViewById(R.id.tv_cancel).performClick();
            // Reached only if the cancel click never called System.exit.
            fail("no exit");
        } catch (SecurityException expected) {
        } finally {
            // Removed in finally, so exit works normally again even if the click failed in an
            // unexpected way.
            System.setSecurityManager(null);
        }
        // Disagreeing exits with status 1 after the activity was told to finish, and no game start
        // is queued.
        assertEquals(1, status[0]);
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void withConsentSplashAdShowsThenGameStartsOnceAndSessionReachesAnalytics() {
        // Stores consent before the activity is built, so it takes the splash-ad path. This works
        // because the application has already called VivoUnions.init; the activity argument is not
        // used.
        VivoUnions.onPrivacyAgreed(null);
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = controller.get();
        // The splash layout is hidden and exactly one ad view is placed in splash_ad_container.
        // The game must not start while the ad is up.
        assertEquals(View.GONE, splash.findViewById(R.id.rl_splash_container).getVisibility());
        ViewGroup container = splash.findViewById(R.id.splash_ad_container);
        assertEquals(1, container.getChildCount());
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Runs the main looper 5 seconds ahead, enough for the delayed dismiss callback, which
        // then starts the game.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertStartsGame(splash);
        // Timeout and failure callbacks that arrive after the game started must not start it a
        // second time.
        splash.onSplashTimeOut();
        splash.onSplashAdFailed();
        assertNull(shadowOf(splash).getNextStartedActivity());

        // After pause both agents must have seen resume and then pause for SplashActivity, and
        // UMGameAgent also an init before them.
        controller.pause();
        assertEquals(List.of("onResume SplashActivity", "onPause SplashActivity"), logs("MobclickAgent"));
        assertEquals(List.of("init SplashActivity", "onResume SplashActivity", "onPause SplashActivity"),
                logs("UMGameAgent"));
    }
}
