/*
 * Tests the privacy policy dialog that SpreadPrivacyPolicy opens over the game activity. The
 * dialog loads the page named by the PrivacyPolicy_URL meta-data, which each test points at a
 * local MockWebServer, and shows it as plain text. When the fetch fails it shows bundled text
 * instead.
 */
package com.ixnotia.android;

import static com.ixnotia.android.TestSupport.setMetaData;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.ixnotia.android.colorio.UnityPlayerNativeActivity;
import com.welterex.mergenumberpuzzle.vivo.R;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SpreadPrivacyPolicyTest {
    /**
     * Each test instance gets its own server, and every test starts and shuts it down itself.
     */
    private final MockWebServer server = new MockWebServer();

    /** Opens the policy from the game activity, as the game does, and waits for its content. */
    private SpreadPrivacyPolicy openAndWait() throws Exception {
        // Set before opening, so the fetch goes to this test's server.
        setMetaData("PrivacyPolicy_URL", server.url("/privacy.html").toString());
        SpreadPrivacyPolicy.showPrivacyPolicy(Robolectric.buildActivity(UnityPlayerNativeActivity.class).setup().get());
        SpreadPrivacyPolicy policy = (SpreadPrivacyPolicy) ShadowDialog.getLatestDialog();
        TextView content = policy.findViewById(R.id.tv_content);
        // The content arrives later than the open call, so the loop sleeps 50 ms and drains the
        // main looper, up to 200 times, which is about 10 seconds. It returns even if no text ever
        // appears.
        for (int i = 0; i < 200 && content.getText().length() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return policy;
    }

    private static String content(SpreadPrivacyPolicy policy) {
        return ((TextView) policy.findViewById(R.id.tv_content)).getText().toString();
    }

    @Test
    public void showsFetchedPolicyAndCloses() throws Exception {
        // One queued response; the markup in it must be stripped, so "Policy <i>served</i> here"
        // shows as "Policy served here".
        server.enqueue(new MockResponse().setBody("Policy <i>served</i> here"));
        server.start();
        SpreadPrivacyPolicy policy = openAndWait();
        server.shutdown();
        assertEquals("Policy served here", content(policy));
        assertEquals("隐私政策", ((TextView) policy.findViewById(R.id.pp_title_textview)).getText().toString());

        // hidePP and showPP toggle the same dialog, and the close button hides it.
        policy.hidePP();
        assertFalse(policy.isShowing());
        policy.showPP();
        assertTrue(policy.isShowing());
        policy.findViewById(R.id.pp_close_button).performClick();
        assertFalse(policy.isShowing());
    }

    @Test
    public void showsBundledPolicyWhenFetchFails() throws Exception {
        // Starting and then stopping the server gives a URL nothing listens on, so the fetch fails
        // and the bundled policy must be shown.
        server.start();
        server.shutdown();
        assertTrue(content(openAndWait()).contains("不会出售您的个人信息"));
    }
}
