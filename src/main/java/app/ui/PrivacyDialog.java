/*
 * Shows a non-cancelable dialog whose text is a string resource with two clickable ranges, each
 * one calling a WebNavigator method. Views are set up in onCreate, which Dialog calls on the first
 * show, so the three-argument constructor must have stored both listeners by then. Both buttons
 * share one click listener that decides what each button does; neither button dismisses the dialog
 * here.
 */
package app.ui;

import app.ui.login.WebNavigator;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.melteria.dtpd.R;

public class PrivacyDialog extends Dialog {
    public View.OnClickListener clickListener;
    public WebNavigator linkListener;
    public PrivacyDialog(Context context,WebNavigator listener,View.OnClickListener clickListener) {
        this(context, R.style.Custom_Progress2);
        this.clickListener = clickListener;
        this.linkListener = listener;
    }

    /**
     * Touches outside and the back key both leave the dialog open.
     */
    public PrivacyDialog(Context context, int theme) {
        super(context, theme);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_privacy);
        policyText = findViewById(R.id.tv_luyue);
        // With the two-argument constructor clickListener is null, and the buttons then do
        // nothing.
        findViewById(R.id.btn_cancel).setOnClickListener(this.clickListener);
        findViewById(R.id.btn_confirm).setOnClickListener(this.clickListener);
        // 添加超链接
        String phrase = getContext().getString(R.string.privacy_phrase);
        SpannableString spannableString = new SpannableString(phrase);
        // Spans are character offsets into the phrase, here 111 to 117 and 118 to 124; the
        // resource text must be at least 124 characters long, or setSpan throws.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                linkListener.goweb1();

            }
            @Override
            public void updateDrawState(TextPaint paint) {
                super.updateDrawState(paint);
                // Sets only the link color and drops the underline; the rest comes from the
                // default link style.
                paint.setColor(getContext().getResources().getColor(R.color.colorPrimary));
                paint.setUnderlineText(false);
            }
        }, 111, 117, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                linkListener.goweb2();

            }
            @Override
            public void updateDrawState(TextPaint paint) {
                super.updateDrawState(paint);
                paint.setColor(getContext().getResources().getColor(R.color.colorPrimary));
                paint.setUnderlineText(false);
            }
        }, 118, 124, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // A transparent highlight hides the background flash when a link is tapped.
        policyText.setHighlightColor(Color.TRANSPARENT);//去除标记
        policyText.setText(spannableString);
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        policyText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public TextView policyText;


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void show() {
        super.show();
    }
}
