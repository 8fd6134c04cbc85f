package auth;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.tornevo.core.activity.ChangePasswordActivity;
import com.tornevo.core.activity.ForgotPasswordActivity;
import com.tornevo.core.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** Forgot password: the e-mailed OTP opens the change of password, and then only the new one signs in. */
public class PasswordResetTest extends ScreenTest {

    @Test
    public void newPasswordSignsInAfterForgotPassword() throws Exception {
        Activity forgot = open(ForgotPasswordActivity.class);
        type(forgot, "forgot_pass_email", "asha@example.com");
        click(forgot, "send_otp");
        idleUntil(() -> BackendServer.lastOtp("asha@example.com") != null);
        type(forgot, "forgot_pass_otp", BackendServer.lastOtp("asha@example.com"));
        click(forgot, "verify_otp");

        Activity change = open(ChangePasswordActivity.class, nextStarted(forgot));
        type(change, "reset_pass_new_pass", "Newpass@1");
        type(change, "reset_pass_confirm_pass", "Newpass@1");
        click(change, "change_password");
        idleUntil(change::isFinishing);
        assertEquals("Password changed", ShadowToast.getTextOfLatestToast());

        signIn("asha@example.com", "secret1");
        idleUntil(() -> "Wrong e-mail or password".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Wrong e-mail or password", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), nextStarted(signIn("asha@example.com", "Newpass@1")).getComponent().getClassName());
    }
}
