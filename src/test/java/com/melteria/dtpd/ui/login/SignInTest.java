/*
 * Walks the phone-code sign-in through LoginActivity and RegistCodeActivity against the
 * TestServer, which is started before every test and whose log supplies the code sent to a phone.
 * next() pops the intent an activity last started. codeScreen() opens the code screen and waits
 * until the countdown shows the code was sent, and type() fills the digit boxes one by one. The
 * tests cover a full sign-in, the agreement links and the cases where no sign-in happens.
 */
package com.melteria.dtpd.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Sign-in as a new user: phone and agreement, the code from the server's log, login, main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Before
    public void setUp() {
        // Every test needs a running server for sending codes and for login.
        TestServer.start();
    }

    private static Intent next(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so each call sees the next start,
        // or null if there is none.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The code screen for this phone, once the code is sent and the resend countdown runs. */
    private static RegistCodeActivity codeScreen(String phone) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegistCodeActivity.class)
                .putExtra("phone", phone);
        RegistCodeActivity activity = Robolectric.buildActivity(RegistCodeActivity.class, intent).setup().get();
        // The action text stops being clickable while the resend countdown runs. The test takes
        // that as the sign that the code request went out.
        TestServer.await(() -> !activity.binding.actionText.isClickable());
        return activity;
    }

    private static void type(RegistCodeActivity activity, String digits) {
        for (int i = 0; i < digits.length(); i++) {
            // One digit goes in each box; a shorter string leaves the later boxes untouched.
            activity.codeInputs[i].setText(digits.substring(i, i + 1));
        }
        // Idling lets the screen react to the typed digits, including any login request they
        // start.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void newUserSignsInAndMainScreenOpens() {
        String phone = "13900000001";
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.phoneInput.setText(phone);
        // Ticking the agreement box and then tapping the status view submits the phone.
        login.binding.agreementLayout.checkBox.performClick();
        login.binding.agreementLayout.statusView.performClick();
        Intent toCode = next(login);
        assertEquals(RegistCodeActivity.class.getName(), toCode.getComponent().getClassName());
        assertEquals(phone, toCode.getStringExtra("phone"));

        RegistCodeActivity code = codeScreen(phone);
        assertTrue(code.binding.hintText.getText().toString().contains(phone));
        // The code typed is the one the server recorded for this phone.
        type(code, TestServer.smsCode(phone));
        // Login completes asynchronously, and the code screen finishes once it opens the main
        // screen.
        TestServer.await(() -> code.isFinishing());
        assertEquals(MainActivity.class.getName(), next(code).getComponent().getClassName());
        // The token is stored with its head, as protected paths expect it.
        assertTrue(MyApplication.getLoginUser().getToken().startsWith("Bearer "));
        assertEquals(phone, MyApplication.getLoginUser().getPhone());
    }

    @Test
    public void agreementLinksOpenTheirPages() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.agreementLayout.userAgreement.performClick();
        Intent agreement = next(login);
        assertEquals(WebActivity.class.getName(), agreement.getComponent().getClassName());
        // The user agreement page is addressed with type=1, the privacy policy with type=2.
        assertTrue(agreement.getStringExtra("url").endsWith("type=1"));
        login.binding.agreementLayout.privacyPolicy.performClick();
        assertTrue(next(login).getStringExtra("url").endsWith("type=2"));
    }

    @Test
    public void invalidPhoneOrUntickedAgreementStaysOnLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Seven digits are too few to pass the phone check, so the agreement is never reached.
        login.binding.phoneInput.setText("1390000");
        login.binding.agreementLayout.checkBox.performClick();
        login.binding.agreementLayout.statusView.performClick();
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast());
        assertNull(next(login));

        login.binding.phoneInput.setText("13900000002");
        // This second click unticks the box ticked above, so the phone now passes but the
        // agreement check fails.
        login.binding.agreementLayout.checkBox.performClick();
        login.binding.agreementLayout.statusView.performClick();
        assertEquals(login.getString(R.string.agreement_unchecked), ShadowToast.getTextOfLatestToast());
        assertNull(next(login));
    }

    @Test
    public void shortOrWrongCodeDoesNotSignIn() {
        String phone = "13900000003";
        RegistCodeActivity code = codeScreen(phone);
        String sent = TestServer.smsCode(phone);
        assertNotNull(sent);

        // Three digits make no login request: nothing is answered, nothing opens.
        type(code, sent.substring(0, 3));
        // A null latest toast also shows that no error was raised for the short code.
        assertNull(ShadowToast.getLatestToast());
        assertNull(next(code));

        // A wrong fourth digit: the server's refusal is shown and the user is not stored.
        String wrong = sent.substring(0, 3) + (sent.charAt(3) == '9' ? '0' : (char) (sent.charAt(3) + 1));
        type(code, wrong);
        // The server answers asynchronously, so the test waits for a toast before checking that
        // nothing changed.
        TestServer.await(() -> ShadowToast.getLatestToast() != null);
        assertFalse(code.isFinishing());
        assertNull(next(code));
        // A null token means no login user was stored.
        assertNull(MyApplication.getLoginUser().getToken());
    }
}
