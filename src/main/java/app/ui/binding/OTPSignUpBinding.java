/*
 * Holds direct references to the views of the otpsign_up layout. A binding is made in one of two
 * ways: an inflate overload builds the layout and hands its root to bind, or bind is called on a
 * view that is already inflated. bind looks up each required ID in a fixed order and fails on the
 * first one that is absent. The nested content view is handed to ContentBinding, so its own views
 * are reached through the content field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.otpsign_up.
 */
public final class OTPSignUpBinding implements ViewBinding {
    /**
     * The layout's top view. bind casts whatever root it is given to LinearLayout, so a layout
     * with a root of another type fails there with a ClassCastException.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * One of two PlayerView fields. This one comes from R.id.playerView, and videoView comes from
     * R.id.video_view, each looked up on its own.
     */
    @NonNull
    public final PlayerView playerView;

    /**
     * Binding for the view at R.id.content, built by ContentBinding.bind while this class binds.
     * Views inside it are reached as content's fields.
     */
    @NonNull
    public final ContentBinding content;

    @NonNull
    public final PlayerView videoView;

    @NonNull
    public final EditText nameInput;

    @NonNull
    public final EditText info1Input;

    @NonNull
    public final EditText info2Input;

    @NonNull
    public final EditText districtInput;

    @NonNull
    public final Spinner stateSpinner;

    /**
     * Typed only as View, so a caller that needs ProgressBar methods must cast it; the same holds
     * for the three button fields.
     */
    @NonNull
    public final View progressBar;

    @NonNull
    public final View submitButton;

    @NonNull
    public final EditText emailInput;

    @NonNull
    public final EditText passwordInput;

    @NonNull
    public final View voiceButton;

    @NonNull
    public final View resendButton;

    public OTPSignUpBinding(@NonNull LinearLayout rootView, @NonNull PlayerView playerView, @NonNull ContentBinding content, @NonNull PlayerView videoView, @NonNull EditText nameInput, @NonNull EditText info1Input, @NonNull EditText info2Input, @NonNull EditText districtInput, @NonNull Spinner stateSpinner, @NonNull View progressBar, @NonNull View submitButton, @NonNull EditText emailInput, @NonNull EditText passwordInput, @NonNull View voiceButton, @NonNull View resendButton) {
        this.rootView = rootView;
        this.playerView = playerView;
        this.content = content;
        this.videoView = videoView;
        this.nameInput = nameInput;
        this.info1Input = info1Input;
        this.info2Input = info2Input;
        this.districtInput = districtInput;
        this.stateSpinner = stateSpinner;
        this.progressBar = progressBar;
        this.submitButton = submitButton;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.voiceButton = voiceButton;
        this.resendButton = resendButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OTPSignUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OTPSignUpBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static OTPSignUpBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false. The inflater can then build layout params
        // that suit the parent while the returned view stays the detached layout root.
        View root = inflater.inflate(R.layout.otpsign_up, parent, false);
        // Attaching is done here rather than by the inflater. A true flag needs a non-null parent,
        // because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static OTPSignUpBinding bind(@NonNull View rootView) {
        // Holds the ID being checked at each step, so after a break it names the first view that
        // was not found.
        int id;
        // Each failed lookup breaks out of this block to the throw below. Reaching the return
        // means every required view was found.
        missingId: {
            id = R.id.playerView;
            PlayerView playerView = rootView.findViewById(id);
            if (playerView == null) {
                break missingId;
            }
            id = R.id.content;
            View contentView = rootView.findViewById(id);
            if (contentView == null) {
                break missingId;
            }
            // The content view is bound before video_view is looked up, so a failure inside
            // ContentBinding.bind surfaces before any later ID is checked.
            ContentBinding content = ContentBinding.bind(contentView);
            id = R.id.video_view;
            PlayerView videoView = rootView.findViewById(id);
            if (videoView == null) {
                break missingId;
            }
            id = R.id.name_input;
            EditText nameInput = rootView.findViewById(id);
            if (nameInput == null) {
                break missingId;
            }
            id = R.id.info1_input;
            EditText info1Input = rootView.findViewById(id);
            if (info1Input == null) {
                break missingId;
            }
            id = R.id.info2_input;
            EditText info2Input = rootView.findViewById(id);
            if (info2Input == null) {
                break missingId;
            }
            id = R.id.district_input;
            EditText districtInput = rootView.findViewById(id);
            if (districtInput == null) {
                break missingId;
            }
            id = R.id.state_spinner;
            Spinner stateSpinner = rootView.findViewById(id);
            if (stateSpinner == null) {
                break missingId;
            }
            id = R.id.progressBar;
            View progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.submit_button;
            View submitButton = rootView.findViewById(id);
            if (submitButton == null) {
                break missingId;
            }
            id = R.id.email_input;
            EditText emailInput = rootView.findViewById(id);
            if (emailInput == null) {
                break missingId;
            }
            id = R.id.password_input;
            EditText passwordInput = rootView.findViewById(id);
            if (passwordInput == null) {
                break missingId;
            }
            id = R.id.voice_button;
            View voiceButton = rootView.findViewById(id);
            if (voiceButton == null) {
                break missingId;
            }
            id = R.id.resend_button;
            View resendButton = rootView.findViewById(id);
            if (resendButton == null) {
                break missingId;
            }
            return new OTPSignUpBinding((LinearLayout) rootView, playerView, content, videoView, nameInput, info1Input, info2Input, districtInput, stateSpinner, progressBar, submitButton, emailInput, passwordInput, voiceButton, resendButton);
        }
        // Example: if every view up to password_input is found but voice_button is not, id still
        // holds R.id.voice_button. The message then ends with its full package:id/voice_button
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
