/*
 * Opens each dialog through its own entry point on a Robolectric activity. The dialog is found
 * with ShadowDialog.getLatestDialog or taken from the returned object. Its texts, view visibility
 * and cancelable flag are checked before anything is clicked. Every button and link appends a word
 * to heard, so each test compares the order of those words against what each control should
 * trigger.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.AnimationDrawable;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.LoadingDialog;
import app.ui.PrivacyDialog;
import app.ui.login.WebNavigator;

import com.melteria.dtpd.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Each dialog from its own entry point: what it shows, what its buttons do, how it closes.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    private Activity activity;
    /**
     * Starts empty in each test, because JUnit makes a new instance for every test method.
     */
    private final List<String> heard = new ArrayList<>();

    @Before
    public void setUp() {
        // A fresh, fully set-up activity hosts each test's dialogs.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static TextView text(Dialog dialog, int id) {
        return dialog.findViewById(id);
    }

    @Test
    public void confirmDialogShowsDefaultsAndConfirms() {
        // An empty title and an empty button text fall back to the defaults checked below; the
        // content is shown as given.
        DialogUtils.showConfirmDialog(activity, "", "疗程已结束", "", () -> heard.add("confirm"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("提示", text(dialog, R.id.dialog_title).getText().toString());
        assertEquals("疗程已结束", text(dialog, R.id.dialog_content).getText().toString());
        assertEquals("确定", text(dialog, R.id.btn_confirm).getText().toString());
        // The view with id shadowLayout is hidden in this dialog.
        assertEquals(View.GONE, dialog.findViewById(R.id.shadowLayout).getVisibility());
        // Not cancelable, so back presses and outside taps cannot close it; only the confirm
        // button can.
        assertFalse(shadowOf(dialog).isCancelable());
        // Clicking confirm both dismisses the dialog and runs the action.
        text(dialog, R.id.btn_confirm).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(List.of("confirm"), heard);
    }

    @Test
    public void cancelDialogCancelsQuietlyOrConfirms() {
        DialogUtils.showCancelDialog(activity, "结束用药？", "结束用药", "取消", () -> heard.add("confirm"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("结束用药？", text(dialog, R.id.tv_luyue).getText().toString());
        assertEquals("结束用药", text(dialog, R.id.btn_confirm).getText().toString());
        // Cancel closes the dialog without running the action.
        text(dialog, R.id.btn_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(heard.isEmpty());

        // A second dialog is opened because the first is gone; its confirm runs the action.
        DialogUtils.showCancelDialog(activity, "结束用药？", "结束用药", "取消", () -> heard.add("confirm"));
        text(ShadowDialog.getLatestDialog(), R.id.btn_confirm).performClick();
        assertEquals(List.of("confirm"), heard);
    }

    @Test
    public void infoDialogHasOnlyItsConfirmButton() {
        DialogUtils.showInfoDialog(activity, "已保存", "好的", () -> heard.add("confirm"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The info dialog hides the cancel button and the blank view beside it, leaving only
        // confirm.
        assertEquals(View.GONE, dialog.findViewById(R.id.btn_cancel).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.home_operation_blank).getVisibility());
        assertFalse(shadowOf(dialog).isCancelable());
        text(dialog, R.id.btn_confirm).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(List.of("confirm"), heard);
    }

    @Test
    public void progressDialogShowsProgressAndHandsBothButtonsToItsListener() {
        // One listener receives both controls and tells them apart by view id.
        ProgressDialogBuilder builder = new ProgressDialogBuilder(activity, v -> heard.add(v.getId() == R.id.btn_positive ? "next" : "close"));
        builder.build();
        // Written into progress_text as current/total, so 3 and 10 appear as 3/10.
        builder.setProgress(3, 10);
        builder.show();
        assertTrue(builder.dialog.isShowing());
        assertEquals("3/10", text(builder.dialog, R.id.progress_text).getText().toString());
        assertFalse(shadowOf(builder.dialog).isCancelable());
        text(builder.dialog, R.id.btn_positive).performClick();
        // Closing is done through the tv_progress_cancel view, not a second button, yet it reaches
        // the same listener.
        text(builder.dialog, R.id.tv_progress_cancel).performClick();
        assertEquals(List.of("next", "close"), heard);
    }

    @Test
    public void loadingDialogShowsItsMessageAndSpins() {
        // An empty message hides the message view. createLoading returns a dialog that is already
        // showing.
        LoadingDialog quiet = LoadingDialog.createLoading(activity, "", true, null);
        assertTrue(quiet.isShowing());
        assertEquals(View.GONE, quiet.findViewById(com.google.android.material.R.id.message).getVisibility());

        LoadingDialog loading = LoadingDialog.createLoading(activity, "加载中", false, null);
        // The newest loading dialog is kept in LoadingDialog.current.
        assertEquals(loading, LoadingDialog.current);
        assertEquals("加载中", text(loading, com.google.android.material.R.id.message).getText().toString());
        // Created with false as the third argument, this dialog is not cancelable.
        assertFalse(shadowOf(loading).isCancelable());
        // Focus is delivered by hand before the spinner's frame animation is checked as running.
        loading.onWindowFocusChanged(true);
        ImageView spinner = loading.findViewById(R.id.spinnerImageView);
        assertTrue(((AnimationDrawable) spinner.getBackground()).isRunning());
    }

    @Test
    public void privacyDialogLinksReachTheNavigatorAndButtonsTheListener() {
        // The navigator receives the two links, and the click listener receives the two buttons.
        PrivacyDialog dialog = new PrivacyDialog(activity, new WebNavigator() {
            public void goweb1() { heard.add("agreement"); }
            public void goweb2() { heard.add("policy"); }
        }, v -> heard.add(v.getId() == R.id.btn_confirm ? "agree" : "refuse"));
        dialog.show();
        assertFalse(shadowOf(dialog).isCancelable());
        // policyText holds a Spanned whose first clickable span is the link heard as agreement and
        // whose second is the one heard as policy.
        Spanned text = (Spanned) dialog.policyText.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals("《用户协议》", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        assertEquals("《隐私政策》", text.subSequence(text.getSpanStart(links[1]), text.getSpanEnd(links[1])).toString());
        links[0].onClick(dialog.policyText);
        links[1].onClick(dialog.policyText);
        dialog.findViewById(R.id.btn_confirm).performClick();
        dialog.findViewById(R.id.btn_cancel).performClick();
        // Links and buttons are heard in click order.
        assertEquals(List.of("agreement", "policy", "agree", "refuse"), heard);
    }
}
