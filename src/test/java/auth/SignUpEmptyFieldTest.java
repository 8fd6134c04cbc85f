/*
 * Submits the sign-up form with only its check box set and expects the first-name message.
 */
package auth;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.tornevo.core.activity.NewSignUpActivity;

import org.junit.Test;

import start.AppTest;

/** The sign-up form with its first field empty says so. */
public class SignUpEmptyFieldTest extends AppTest {

    @Test
    public void emptyFirstNameShowsItsMessage() throws Exception {
        Activity form = open(NewSignUpActivity.class);
        click(form, "check_box");
        click(form, "sign_up");
        // The screen's texts are the failure message, so a miss shows what was shown instead.
        assertTrue(texts(form).toString(), waitFor(() -> texts(form).contains("First Name is required")));
    }
}
