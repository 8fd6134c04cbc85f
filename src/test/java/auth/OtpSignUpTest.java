package auth;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.Spinner;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.NewOTPSignUpActivity;
import com.tornevo.core.activity.OTPAuthenticationActivity;
import com.tornevo.core.activity.OTPSignInActivity;

import in.aabhasjindal.otptextview.OtpTextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import utils.LoginManager;

/** OTP sign-in of a number with no account (a wrong code is refused as wrong): its sign-up makes the account and signs in; other users stay. */
public class OtpSignUpTest extends ScreenTest {

    @Test
    public void newNumberEndsSignedInAndOtherUsersUntouched() throws Exception {
        Activity phone = open(OTPSignInActivity.class);
        type(phone, "phone_input", "9000000077");
        click(phone, "send_otp_button");
        Activity code = open(OTPAuthenticationActivity.class, nextStarted(phone));
        String otp = BackendServer.lastOtp("9000000077");
        ((OtpTextView) view(code, "otp_view")).setOTP(otp.equals("0000") ? "1111" : "0000");
        click(code, "verify_button");
        idleUntil(() -> "Wrong OTP".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Wrong OTP", ShadowToast.getTextOfLatestToast());
        ((OtpTextView) view(code, "otp_view")).setOTP(otp);
        click(code, "verify_button");

        Activity form = open(NewOTPSignUpActivity.class, nextStarted(code));
        type(form, "name", "Meena Rao");
        type(form, "email", "meena@example.com");
        type(form, "password", "Meena@123");
        ((Spinner) view(form, "state_spinner")).setSelection(3);
        click(form, "register");
        assertEquals(MainActivity.class.getName(), nextStarted(form).getComponent().getClassName());
        assertEquals("2", LoginManager.getInstance().getUserId());
        assertEquals("Meena Rao", LoginManager.getInstance().getName());

        assertEquals(MainActivity.class.getName(), nextStarted(signIn("meena@example.com", "Meena@123")).getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), nextStarted(signIn("asha@example.com", "secret1")).getComponent().getClassName());
        assertEquals("Asha Demo", LoginManager.getInstance().getName());
        assertEquals("9000000001", LoginManager.getInstance().getPhone());
    }
}
