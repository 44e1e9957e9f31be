/*
 * Shows the privacy policy in a dialog sized to most of the screen, fetching its text
 * asynchronously from the URL stored in app meta-data. The request starts in onCreate. Its OkHttp
 * callback runs off the main thread, so both outcomes post the setText back through
 * DGAdUtils.runOnUIThread. A failed request or a non-success status falls back to the bundled
 * privacy.json asset. Each closing path re-hides the system UI before the dialog goes away.
 */
package com.ixnotia.android;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.ixnotia.admediation.DGAdBannerView;
import com.ixnotia.admediation.common.DGAdDips;
import com.ixnotia.admediation.common.DGAdUtils;
import com.welterex.mergenumberpuzzle.vivo.R;
import com.tinypiece.android.common.app.FAppUtil;
import com.tinypiece.android.common.support.UISupport;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class SpreadPrivacyPolicy extends Dialog {
    protected final static String PrivacyPolicy_URL_META_DATA_KEY = "PrivacyPolicy_URL";

    protected Context context;
    private TextView tv_content;

    public SpreadPrivacyPolicy(Context context) {
        super(context, R.style.spread_dialog);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.spread_privacy_policy);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().getDecorView().setBackgroundColor(Color.BLACK);
        getWindow().setDimAmount(0.8f);
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        int width = DGAdDips.screenWidthAsIntDips(DGAdUtils.getActivity());
        // Width is 90% of the screen width in pixels, truncated to int before scaling. For
        // example, 360 dips at density 3 gives 1080 px and then 972.
        attrs.width = (int)((int)DGAdDips.dipsToFloatPixels(width, DGAdUtils.getActivity()) * 0.90);
        int height = DGAdDips.screenHeightAsIntDips(DGAdUtils.getActivity()) - 10;
        // Height is the screen height less 10 dips, converted to pixels, minus room for two banner
        // heights. For example, 640 dips at density 3 gives 630 dips, which is 1890 px, and with a
        // 150 px banner the result is 1590 px.
        attrs.height = (int)DGAdDips.dipsToFloatPixels(height, DGAdUtils.getActivity()) - DGAdBannerView.getBannerHeightInPixels() * 2;
        getWindow().setAttributes(attrs);

        Button closeButton = findViewById(R.id.pp_close_button);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        TextView tv_title = findViewById(R.id.pp_title_textview);
        tv_title.setText(R.string.privacy_policy);

        tv_content = findViewById(R.id.tv_content);
        tv_content.setSelected(true);
        String url = FAppUtil.getMetaData(context, PrivacyPolicy_URL_META_DATA_KEY);
        OkHttpClient httpClient = new OkHttpClient();
        Request request = new Request.Builder()
                .url(url)
                .build();

        Callback callback = new Callback() {
            // Falls back to the bundled policy when the remote one can't be fetched
            @Override
            public void onFailure(Call call, IOException e) {
                // available() is taken as the full asset size and read in one call, decoded with
                // the platform default charset rather than UTF-8. An empty asset leaves the
                // content text unchanged, and a read error is only printed.
                try (InputStream is = context.getAssets().open("privacy.json")) {
                    int size = is.available();
                    if (size > 0)
                    {
                        byte[] buffer = new byte[size];
                        is.read(buffer);
                        final String result = new String(buffer);
                        DGAdUtils.runOnUIThread(new Runnable() {
                            @Override
                            public void run() {
                                tv_content.setText(Html.fromHtml(result));
                            }
                        });
                    }
                }
                catch (IOException e1)
                {
                    e1.printStackTrace();
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // onResponse runs for every HTTP status; an error status falls back like a
                    // failed download.
                    if (!response.isSuccessful()) {
                        // The response is closed before falling back, and onFailure is reused so
                        // error statuses such as 404 also show the bundled text.
                        response.close();
                        onFailure(call, new IOException("HTTP " + response.code()));
                        return;
                    }
                    // Any exception from reading or decoding the body is caught below and printed,
                    // leaving the content text as it was.
                    byte[] buffer = response.body().bytes();
                    // The body is shown as received, wrapped as bold black text.
                    final String result = "<b><font color=\"#000000\">" + new String(buffer, StandardCharsets.UTF_8) + "</font></b>";
                    DGAdUtils.runOnUIThread(new Runnable() {
                        @Override
                        public void run() {
                            tv_content.setText(Html.fromHtml(result));
                        }
                    });
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        };
        httpClient.newCall(request).enqueue(callback);
    }

    @Override
    public void onBackPressed() {
        // Re-hides the system bars each time the dialog closes, whether by back press, dismiss or
        // hidePP.
        UISupport.getInstance().hideSystemUI();
        super.onBackPressed();
    }

    @Override
    public void dismiss() {
        UISupport.getInstance().hideSystemUI();
        super.dismiss();
    }

    public void showPP() {
        show();
    }

    public void hidePP() {
        // hide() keeps the dialog instance, so a later showPP shows it again without recreating it
        // or fetching the text again.
        UISupport.getInstance().hideSystemUI();
        hide();
    }

    /**
     * Each call builds a new dialog, so every call triggers a fresh fetch when onCreate runs on
     * first show.
     */
    public static void showPrivacyPolicy(Context context) {
        SpreadPrivacyPolicy pp = new SpreadPrivacyPolicy(context);
        pp.showPP();
    }
}
