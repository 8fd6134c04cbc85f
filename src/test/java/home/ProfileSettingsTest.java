/*
 * Exercises the settings screen's name and password forms against the backend after a sign-in,
 * finding views by their resource entry names through type, click and view. Each step waits for a
 * text, a toast or the screen finishing before it goes on, because the backend's replies come in
 * asynchronously. One test removes the password from the stored user and puts it back in finally,
 * so the shared record stays the same for the tests that follow.
 */
package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.tornevo.core.activity.SettingActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import start.AppTest;
import utils.AppUtils;
import utils.LoginManager;

/** The settings' "Save name" and "Update Password" reach the backend with the user: the new name shows, the new password signs in. */
public class ProfileSettingsTest extends AppTest {

    @Test
    public void savesTheNameAndAChangedPasswordSignsIn() throws Exception {
        signIn();
        Activity settings = open(SettingActivity.class);
        // The result of waitFor is not checked here; the assertions that follow fail instead if
        // the profile never loads.
        waitFor(() -> texts(settings).contains("Asha Demo"));
        type(settings, "general_name", "Asha Kumari");
        click(settings, "general_save");
        waitFor(() -> "Updated".equals(ShadowToast.getTextOfLatestToast()));
        // The saved name must also reach LoginManager, not only the screen.
        assertEquals("Asha Kumari", LoginManager.getInstance().getName());

        click(settings, "updatePassword");
        waitFor(() -> texts(settings).contains("Change password"));
        assertTrue(texts(settings).toString(), texts(settings).containsAll(List.of("Current password", "New password", "Confirm new password", "Change password")));
        type(settings, "security_current_password", "secret1");
        type(settings, "security_new_password", "Secret@22");
        type(settings, "security_confirm_password", "Secret@22");
        click(settings, "security_change_btn");
        // The screen finishing itself is the sign that the change succeeded.
        waitFor(settings::isFinishing);
        assertEquals("Password changed", ShadowToast.getTextOfLatestToast());
        // Signing in with the new password proves the backend stored it.
        assertNotNull(signIn("asha@example.com", "Secret@22"));
    }

    /** A wrong current password: the server's refusal closes the "Updating password" wait and says so; the screen stays. */
    @Test
    public void aWrongCurrentPasswordIsRefusedAndTheWaitCloses() throws Exception {
        signIn();
        Activity settings = open(SettingActivity.class);
        click(settings, "updatePassword");
        waitFor(() -> texts(settings).contains("Change password"));
        type(settings, "security_current_password", "wrong1");
        type(settings, "security_new_password", "Secret@22");
        type(settings, "security_confirm_password", "Secret@22");
        click(settings, "security_change_btn");
        // The server's refusal is expected to show "Error" as a toast; the message names the last
        // toast to help when it does not.
        assertTrue("the refusal is not told; last toast: " + ShadowToast.getTextOfLatestToast(),
                waitFor(() -> "Error".equals(ShadowToast.getTextOfLatestToast())));
        // The latest dialog is the "Updating password" wait, which must be closed after the
        // refusal.
        assertFalse("the wait stays on the screen", ShadowDialog.getLatestDialog().isShowing());
        assertFalse(settings.isFinishing());
    }

    /** An account with no password (as a social sign-in makes it): its settings show its name, with no "Update Password". */
    @Test
    public void anAccountWithNoPasswordShowsItsSettingsWithoutUpdatePassword() throws Exception {
        signIn();
        JsonObject user = records("users").get(0);
        // remove returns the old value, which finally puts back.
        JsonElement password = user.remove("password");
        try {
            Activity settings = open(SettingActivity.class);
            waitFor(() -> texts(settings).contains("Asha Demo"));
            assertTrue(texts(settings).toString(), texts(settings).contains("Asha Demo"));
            // The password button stays in the layout but is not shown when the account has no
            // password.
            assertFalse(view(settings, "updatePassword").isShown());
        } finally {
            user.add("password", password);
        }
    }

    /** The profile keeps the user for the Aadhaar checks (USER_DETAILS) without the password. */
    @Test
    public void theProfileKeepsTheUserWithoutThePassword() throws Exception {
        signIn();
        Activity settings = open(SettingActivity.class);
        waitFor(() -> texts(settings).contains("Asha Demo"));
        // The user is stored as JSON under USER_DETAILS in the app's shared preferences.
        JsonObject kept = JsonParser.parseString(AppUtils.getSharedPreferences(settings).getString("USER_DETAILS", "")).getAsJsonObject();
        assertEquals("Asha Demo", kept.get("name").getAsString());
        // The kept JSON must hold the name but no password field.
        assertFalse(kept.toString(), kept.has("password"));
    }
}
