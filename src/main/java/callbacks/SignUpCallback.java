/*
 * Reports a sign-up's outcome: an error message or the new user's model.
 */
package callbacks;

import com.tornevo.core.model.SignUpModel;

public interface SignUpCallback {
    void onSignUpError(String message);

    void onSignUpSuccess(SignUpModel user);
}
