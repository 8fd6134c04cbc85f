package leftovers2;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.Spinner;
import android.widget.TextView;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.OTPSignUpActivity;
import com.tornevo.mahesh_guruji.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import auth.ScreenTest;
import utils.LoginManager;

/** Sign-up after an OTP shows its own form (not the live player's controls) and registers the verified number; home, with no password sent, asks for one. */
public class OtpSignUpFormTest extends ScreenTest {

    @Test
    public void showsTheFormAndRegisters() throws Exception {
        nextStarted(signIn("asha@example.com", "secret1"));
        Activity form = open(OTPSignUpActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OTPSignUpActivity.class).putExtra("phone", "9000000001"));
        assertEquals("Back\nSign up\nYour number is verified: complete your profile\n9000000001\nState\nRegister\n", texts(form));
        type(form, "name", "Asha Devi");
        ((Spinner) view(form, "state_spinner")).setSelection(3);
        click(form, "register");
        Intent home = nextStarted(form);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("Asha Devi", LoginManager.getInstance().getName());
        open(MainActivity.class, home);
        assertEquals("Set a password", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.title)).getText().toString());
    }
}
