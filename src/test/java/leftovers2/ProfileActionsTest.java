package leftovers2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.tornevo.core.activity.SettingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import auth.ScreenTest;
import utils.LoginManager;

/** The profile's "Save name" and "Update Password" reach the backend with the user: the new name shows, the new password signs in. */
public class ProfileActionsTest extends ScreenTest {

    @Test
    public void savesTheNameAndAChangedPasswordSignsIn() throws Exception {
        nextStarted(signIn("asha@example.com", "secret1"));
        Activity settings = open(SettingActivity.class);
        idleUntil(() -> texts(settings).contains("Asha Demo"));
        type(settings, "general_name", "Asha Kumari");
        click(settings, "general_save");
        idleUntil(() -> "Updated".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Asha Kumari", LoginManager.getInstance().getName());

        click(settings, "updatePassword");
        idleUntil(() -> texts(settings).contains("Change password"));
        assertTrue(texts(settings), texts(settings).contains("Current password\nNew password\nConfirm new password\nChange password"));
        type(settings, "security_current_password", "secret1");
        type(settings, "security_new_password", "Secret@22");
        type(settings, "security_confirm_password", "Secret@22");
        click(settings, "security_change_btn");
        idleUntil(settings::isFinishing);
        assertEquals("Password changed", ShadowToast.getTextOfLatestToast());
        assertNotNull(nextStarted(signIn("asha@example.com", "Secret@22")));
    }
}
