/*
 * Signs in, then opens the OTP sign-up form with a phone number passed as an intent extra. It
 * checks the form's texts, fills the name and a state, and registers. It then follows the started
 * intent to home and reads the dialog that home opens.
 */
package auth;

import static org.junit.Assert.assertEquals;
import static start.StartApp.nextStarted;

import android.app.Activity;
import android.content.Intent;
import android.widget.Spinner;
import android.widget.TextView;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.OTPSignUpActivity;
import com.tornevo.mahesh_guruji.R;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import start.AppTest;
import utils.LoginManager;

/** Sign-up after an OTP shows its own form (not the live player's controls) and registers the verified number; home, with no password sent, asks for one. */
public class OtpSignUpFormTest extends AppTest {

    @Test
    public void showsTheFormAndRegisters() throws Exception {
        signIn();
        Activity form = open(OTPSignUpActivity.class, new Intent().putExtra("phone", "9000000001"));
        // The whole list is compared in order, so any added control or moved field fails here, not
        // only a missing one.
        assertEquals(List.of("Back", "Sign up", "Your number is verified: complete your profile", "[Full name]", "9000000001", "[E-mail]",
                "State", "Register"), texts(form));
        type(form, "name", "Asha Devi");
        ((Spinner) view(form, "state_spinner")).setSelection(3);
        click(form, "register");
        // nextStarted only reads the intent the form started, so home is opened by hand below with
        // that same intent.
        Intent home = nextStarted(form);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("Asha Devi", LoginManager.getInstance().getName());
        open(MainActivity.class, home);
        assertEquals("Set a password", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.title)).getText().toString());
    }
}
