/*
 * Binds four views of one layout, plus its LinearLayout root, into final fields. inflate creates
 * the tree without a parent and hands it to bind, which looks up each ID in a fixed order and
 * constructs the instance only when none is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.activity_otp_sign_in.
 */
public final class ActivityOtpSignInBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView backButton;

    @NonNull
    public final EditText phoneInput;

    @NonNull
    public final Button sendOtpButton;

    @NonNull
    public final TextView passwordSignIn;

    /**
     * Stores the arguments as given; bind supplies them only after every lookup has succeeded.
     */
    public ActivityOtpSignInBinding(@NonNull LinearLayout rootView, @NonNull TextView backButton, @NonNull EditText phoneInput, @NonNull Button sendOtpButton, @NonNull TextView passwordSignIn) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.phoneInput = phoneInput;
        this.sendOtpButton = sendOtpButton;
        this.passwordSignIn = passwordSignIn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOtpSignInBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_otp_sign_in, null, false));
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static ActivityOtpSignInBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so at a break it still names the missing view.
        int id;
        missingId: {
            id = R.id.back_button;
            TextView backButton = rootView.findViewById(id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.phone_input;
            EditText phoneInput = rootView.findViewById(id);
            if (phoneInput == null) {
                break missingId;
            }
            id = R.id.send_otp_button;
            Button sendOtpButton = rootView.findViewById(id);
            if (sendOtpButton == null) {
                break missingId;
            }
            id = R.id.password_sign_in;
            TextView passwordSignIn = rootView.findViewById(id);
            if (passwordSignIn == null) {
                break missingId;
            }
            // Throws ClassCastException if the root is not a LinearLayout.
            return new ActivityOtpSignInBinding((LinearLayout) rootView, backButton, phoneInput, sendOtpButton, passwordSignIn);
        }
        // Example: with back_button and phone_input present but send_otp_button absent,
        // password_sign_in is never searched and the message names send_otp_button by its full
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
