/*
 * Binds six views of one layout, plus its LinearLayout root, into final fields. inflate creates
 * the tree with no parent and passes it to bind. bind checks each ID in a fixed order and builds
 * the instance only when all six are found, otherwise it throws for the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tornevo.mahesh_guruji.R;
import in.aabhasjindal.otptextview.OtpTextView;

/**
 * Views of R.layout.activity_otp_authentication.
 */
public final class ActivityOtpAuthenticationBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView backButton;

    @NonNull
    public final TextView otpMessage;

    @NonNull
    public final OtpTextView otpView;

    @NonNull
    public final Button verifyButton;

    @NonNull
    public final Button resendButton;

    @NonNull
    public final Button voiceButton;

    /**
     * Plain assignment of views that bind has already checked; the constructor itself validates
     * nothing.
     */
    public ActivityOtpAuthenticationBinding(@NonNull LinearLayout rootView, @NonNull TextView backButton, @NonNull TextView otpMessage, @NonNull OtpTextView otpView, @NonNull Button verifyButton, @NonNull Button resendButton, @NonNull Button voiceButton) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.otpMessage = otpMessage;
        this.otpView = otpView;
        this.verifyButton = verifyButton;
        this.resendButton = resendButton;
        this.voiceButton = voiceButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOtpAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with a null parent, so the root has no LayoutParams until a caller adds it to a
        // container.
        return bind(inflater.inflate(R.layout.activity_otp_authentication, null, false));
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static ActivityOtpAuthenticationBinding bind(@NonNull View rootView) {
        // Holds the ID being searched, so the exception below can name whichever lookup failed.
        int id;
        missingId: {
            id = R.id.back_button;
            TextView backButton = rootView.findViewById(id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.otp_message;
            TextView otpMessage = rootView.findViewById(id);
            if (otpMessage == null) {
                break missingId;
            }
            id = R.id.otp_view;
            // The assignment casts implicitly, so a view of another type carrying this ID throws
            // ClassCastException instead of breaking out.
            OtpTextView otpView = rootView.findViewById(id);
            if (otpView == null) {
                break missingId;
            }
            id = R.id.verify_button;
            Button verifyButton = rootView.findViewById(id);
            if (verifyButton == null) {
                break missingId;
            }
            id = R.id.resend_button;
            Button resendButton = rootView.findViewById(id);
            if (resendButton == null) {
                break missingId;
            }
            id = R.id.voice_button;
            Button voiceButton = rootView.findViewById(id);
            if (voiceButton == null) {
                break missingId;
            }
            // The root cast throws ClassCastException when the layout root is not a LinearLayout.
            return new ActivityOtpAuthenticationBinding((LinearLayout) rootView, backButton, otpMessage, otpView, verifyButton, resendButton, voiceButton);
        }
        // Example: if back_button, otp_message and otp_view are found but verify_button is not, id
        // equals R.id.verify_button, resend_button and voice_button are never searched, and the
        // message carries the full resource name of verify_button.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
