/*
 * Walks an unknown number through OTP sign-in: it sends the code, enters a wrong one, enters the
 * one the backend recorded, fills the sign-up form and registers. It then checks that the new
 * account and the seeded user each still sign in.
 */
package auth;

import static org.junit.Assert.assertEquals;
import static start.StartApp.nextStarted;

import android.app.Activity;
import android.widget.Spinner;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.OTPSignInActivity;

import in.aabhasjindal.otptextview.OtpTextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import start.AppTest;
import utils.LoginManager;

/** OTP sign-in of a number with no account (a wrong code is refused as wrong): its sign-up makes the account and signs in; other users stay. */
public class OtpSignUpTest extends AppTest {

    @Test
    public void newNumberEndsSignedInAndOtherUsersUntouched() throws Exception {
        Activity phone = open(OTPSignInActivity.class);
        type(phone, "phone_input", "9000000077");
        click(phone, "send_otp_button");
        Activity code = next(phone);
        String otp = BackendServer.lastOtp("9000000077");
        ((OtpTextView) view(code, "otp_view")).setOTP(otp.equals("0000") ? "1111" : "0000");
        click(code, "verify_button");
        // The refusal arrives after the backend answers, so the toast is awaited before it is
        // asserted.
        waitFor(() -> "Wrong OTP".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Wrong OTP", ShadowToast.getTextOfLatestToast());
        ((OtpTextView) view(code, "otp_view")).setOTP(otp);
        click(code, "verify_button");

        Activity form = next(code);
        type(form, "name", "Meena Rao");
        type(form, "email", "meena@example.com");
        type(form, "password", "Meena@123");
        ((Spinner) view(form, "state_spinner")).setSelection(3);
        click(form, "register");
        assertEquals(MainActivity.class.getName(), nextStarted(form).getComponent().getClassName());
        assertEquals("2", LoginManager.getInstance().getUserId());
        assertEquals("Meena Rao", LoginManager.getInstance().getName());

        // Signing in with the registration's e-mail and password shows the account was stored with
        // them. The no-argument signIn afterwards must still reach the seeded user with that
        // user's name and number.
        assertEquals(MainActivity.class.getName(), signIn("meena@example.com", "Meena@123").getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), signIn().getComponent().getClassName());
        assertEquals("Asha Demo", LoginManager.getInstance().getName());
        assertEquals("9000000001", LoginManager.getInstance().getPhone());
    }
}
