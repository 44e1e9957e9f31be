/*
 * Shows a modal consent dialog whose body text comes from a string resource and turns the given
 * phrases inside it into blue, non-underlined links. The caller passes a Listener and the phrases.
 * The agree and cancel buttons report onAgree or onDisagree and then close the dialog. Tapping a
 * linked phrase reports onClickAction with that phrase and leaves the dialog open. Everything is
 * built in one static call, so no state is kept between dialogs.
 */
package com.ixnotia.android;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.welterex.mergenumberpuzzle.vivo.R;

public class Privacy {

    public interface Listener {
        void onAgree();
        void onDisagree();
        void onClickAction(String action);
    }

    public static void showDialog(Context context, final Listener listener, final String[] actions) {

        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        // Not cancelable, so back presses and outside touches do not close it; only the two
        // buttons do.
        dialog.setCancelable(false);
        dialog.show();
        final Window window = dialog.getWindow();
        if (window == null) return;
        // The layout is set on the window only after show(), replacing the content the AlertDialog
        // installed.
        window.setContentView(R.layout.privacy);
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Plain assignment, not OR, leaves FLAG_DIM_BEHIND as the only window flag; with dimAmount
        // 0.5 the screen behind is half dimmed.
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lp.dimAmount = 0.5f;
        window.setAttributes(lp);

        final TextView tvContent = window.findViewById(R.id.tv_1);
        TextView tvCancel = window.findViewById(R.id.tv_cancel);
        TextView tvAgree = window.findViewById(R.id.tv_agree);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onDisagree();
                }
                dialog.cancel();
            }
        });
        tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onAgree();
                }
                dialog.cancel();
            }
        });

        tvContent.setText(R.string.privacy_content);
        // The plain text is copied into a builder so spans can be placed at character offsets of
        // that same string.
        String text = (String)tvContent.getText();
        SpannableStringBuilder spannableInfo = new SpannableStringBuilder();
        spannableInfo.append(text);
        // Make every action phrase found in the text a clickable link
        for (int i = 0; i < actions.length; i++) {
            final String action = actions[i];
            // indexOf finds only the first occurrence, so a phrase repeated in the text is linked
            // once, and a phrase not present is skipped. For example, a 5-character phrase found
            // at offset 12 gets a span from 12 to 17.
            final int pos = text.indexOf(action);
            if (pos != -1) {
                spannableInfo.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        if (listener != null) {
                            listener.onClickAction(action);
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.BLUE);
                        ds.setUnderlineText(false);
                    }
                }, pos, pos + action.length(), 0);
            }
        }

        // LinkMovementMethod routes touches on the text to the ClickableSpan handlers; without it
        // the links would not respond.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(spannableInfo, TextView.BufferType.SPANNABLE);
    }
}
