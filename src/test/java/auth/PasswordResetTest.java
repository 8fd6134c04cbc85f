/*
 * Resets a password by e-mail OTP, with the code read from the backend. It sets a new password,
 * then checks that the old one is refused and the new one reaches home.
 */
package auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.tornevo.core.activity.ForgotPasswordActivity;
import com.tornevo.core.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import start.AppTest;

/** Forgot password: the e-mailed OTP opens the change of password, and then only the new one signs in. */
public class PasswordResetTest extends AppTest {

    @Test
    public void newPasswordSignsInAfterForgotPassword() throws Exception {
        Activity forgot = open(ForgotPasswordActivity.class);
        type(forgot, "forgot_pass_email", "asha@example.com");
        click(forgot, "send_otp");
        // The OTP is sent asynchronously, so the test waits until the backend holds a code for the
        // address before typing it.
        waitFor(() -> BackendServer.lastOtp("asha@example.com") != null);
        type(forgot, "forgot_pass_otp", BackendServer.lastOtp("asha@example.com"));
        click(forgot, "verify_otp");

        Activity change = next(forgot);
        type(change, "reset_pass_new_pass", "Newpass@1");
        type(change, "reset_pass_confirm_pass", "Newpass@1");
        click(change, "change_password");
        // The change screen finishing marks the change as done, and only then is the toast read.
        waitFor(change::isFinishing);
        assertEquals("Password changed", ShadowToast.getTextOfLatestToast());

        // The refused sign-in gives null and leaves the wrong-credentials toast.
        assertNull(signIn("asha@example.com", "secret1"));
        assertEquals("Wrong e-mail or password", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), signIn("asha@example.com", "Newpass@1").getComponent().getClassName());
    }
}
