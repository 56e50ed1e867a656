/*
 * Exercises SeetActivity, BindPhoneActivity and EditPhoneActivity against the TestServer, which is
 * started before each test. The patient is signed in through the server wherever a user is needed.
 * next() reads the intent an activity started last, and sendCodeTo() opens the phone-change
 * screen, enters a new phone and asks for its code. The phone change is tried with the code the
 * server recorded for the new phone and with a wrong one. The bound-phone screen then masks
 * whatever phone the stored user holds.
 */
package com.melteria.dtpd.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.melteria.dtpd.MyApplication;
import com.melteria.dtpd.R;
import com.melteria.dtpd.testing.TestServer;
import com.melteria.dtpd.ui.MainActivity;
import com.melteria.dtpd.ui.demo.activity.WebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The settings pages for a signed-in patient: log out, the agreement pages, the bound phone
 * (masked) and the phone change with a code sent to the new phone.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Before
    public void setUp() {
        // Every test relies on the server, for sign-in, sending codes or changing the phone.
        TestServer.start();
    }

    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void logOutAfterTheDialogClearsTheUser() {
        TestServer.signIn("13700000001");
        SeetActivity settings = Robolectric.buildActivity(SeetActivity.class).setup().get();
        settings.binding.actionText.performClick();
        // The log-out happens only after the confirm button of the dialog opened by actionText is
        // pressed.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        assertNull(MyApplication.getLoginUser().getToken());
        Intent main = next(settings);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Log-out starts the main screen with isFrom set to "1" and finishes settings.
        assertEquals("1", main.getStringExtra("isFrom"));
        assertTrue(settings.isFinishing());
    }

    @Test
    public void agreementPagesOpenInWebActivity() {
        SeetActivity settings = Robolectric.buildActivity(SeetActivity.class).setup().get();
        settings.binding.text23.performClick();
        // text23 opens the type=2 page, and text22 opens the other agreement page in WebActivity.
        assertTrue(next(settings).getStringExtra("url").endsWith("type=2"));
        settings.binding.text22.performClick();
        Intent page = next(settings);
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        WebActivity web = Robolectric.buildActivity(WebActivity.class, page).setup().get();
        WebView view = web.binding.webView;
        // The web view loads exactly the url it was handed in the intent.
        assertEquals(page.getStringExtra("url"), shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void boundPhoneIsMaskedAndLeadsToTheChange() {
        TestServer.signIn("13712345678");
        SeetActivity settings = Robolectric.buildActivity(SeetActivity.class).setup().get();
        settings.binding.text24.performClick();
        assertEquals(BindPhoneActivity.class.getName(), next(settings).getComponent().getClassName());

        BindPhoneActivity bound = Robolectric.buildActivity(BindPhoneActivity.class).setup().get();
        // Worked through: 13712345678 keeps its first three and last four digits, giving
        // 137****5678.
        assertEquals("137****5678", bound.binding.actionText.getText().toString());
        bound.binding.actionText.performClick();
        assertEquals(EditPhoneActivity.class.getName(), next(bound).getComponent().getClassName());
    }

    private static EditPhoneActivity sendCodeTo(String newPhone) {
        EditPhoneActivity edit = Robolectric.buildActivity(EditPhoneActivity.class).setup().get();
        edit.binding.codeInput.setText(newPhone);
        // The send is only requested here; callers wait for its result themselves.
        edit.binding.actionText.performClick();
        return edit;
    }

    @Test
    public void phoneChangesWithTheCodeSentToTheNewPhone() {
        TestServer.signIn("13700000002");
        EditPhoneActivity edit = sendCodeTo("13700000003");
        // The code is sent: the resend countdown runs on the action text.
        TestServer.await(() -> !edit.binding.actionText.isClickable());
        // The code entered is the one recorded for the new phone, not for the signed-in one.
        edit.binding.phoneInput.setText(TestServer.smsCode("13700000003"));
        edit.binding.confirmText.performClick();
        TestServer.await(edit::isFinishing);
        // The stored login user takes the new phone once the change succeeds.
        assertEquals("13700000003", MyApplication.getLoginUser().getPhone());
        BindPhoneActivity bound = Robolectric.buildActivity(BindPhoneActivity.class).setup().get();
        // The mask now shows the new phone's last four digits, 0003.
        assertEquals("137****0003", bound.binding.actionText.getText().toString());
    }

    @Test
    public void invalidPhoneOrWrongCodeKeepsThePhone() {
        TestServer.signIn("13700000004");
        // A number starting with 2 fails the phone check, so the server records no code for it.
        EditPhoneActivity edit = sendCodeTo("23700000000");
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast());
        assertNull(TestServer.smsCode("23700000000"));

        edit.binding.codeInput.setText("13700000005");
        edit.binding.actionText.performClick();
        TestServer.await(() -> TestServer.smsCode("13700000005") != null);
        String code = TestServer.smsCode("13700000005");
        // Whichever of 0000 and 1111 differs from the sent code is entered, so the code is always
        // wrong.
        edit.binding.phoneInput.setText(code.equals("0000") ? "1111" : "0000");
        edit.binding.confirmText.performClick();
        // Waiting for a toast other than the phone-format one catches the server's refusal of the
        // code.
        TestServer.await(() -> !"请输入正确手机号".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(edit.isFinishing());
        // The stored phone is still the signed-in one.
        assertEquals("13700000004", MyApplication.getLoginUser().getPhone());
    }
}
