/*
 * Holds the views of an OTP check dialog together with those of a zoom record row, all in one
 * class. bind, which every inflate overload reaches, demands all thirteen child IDs under one
 * root: the OTP entry and timer, the row's icon and watch button, and the message, submit and
 * cancel texts. Two narrower constructors build bindings by hand for each use; one keeps the OTP
 * controls and leaves the row views null, and the other does the reverse. In every case getRoot
 * returns the LinearLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tornevo.mahesh_guruji.R;
import in.aabhasjindal.otptextview.OtpTextView;

/**
 * Views of R.layout.dialog_otp_check.
 */
public final class DialogOtpCheckBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final TextView otpSubmit;

    @NonNull
    public final OtpTextView otpView;

    @NonNull
    public final TextView timer;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView title;

    @NonNull
    public final LinearLayout watch;

    @NonNull
    public final View root;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final View submitText;

    @NonNull
    public final View cancelText;

    public DialogOtpCheckBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel, @NonNull TextView otpSubmit, @NonNull OtpTextView otpView, @NonNull TextView timer, @NonNull ImageView icon, @NonNull LinearLayout layout, @NonNull TextView time, @NonNull TextView title, @NonNull LinearLayout watch, @NonNull View root, @NonNull TextView messageText, @NonNull View submitText, @NonNull View cancelText) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.otpSubmit = otpSubmit;
        this.otpView = otpView;
        this.timer = timer;
        this.icon = icon;
        this.layout = layout;
        this.time = time;
        this.title = title;
        this.watch = watch;
        this.root = root;
        this.messageText = messageText;
        this.submitText = submitText;
        this.cancelText = cancelText;
    }

    /**
     * The OTP-only form: rootView also fills root, and otpSubmit and cancel also fill submitText
     * and cancelText, so each pair points at the same view, while the row views stay null.
     */
    public DialogOtpCheckBinding(LinearLayout rootView, TextView cancel, TextView otpSubmit, OtpTextView otpView, TextView timer, TextView messageText) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.otpSubmit = otpSubmit;
        this.otpView = otpView;
        this.timer = timer;
        this.icon = null;
        this.layout = null;
        this.time = null;
        this.title = null;
        this.watch = null;
        this.root = rootView;
        this.messageText = messageText;
        this.submitText = otpSubmit;
        this.cancelText = cancel;
    }

    /** A zoom record row (element_zoom_record): icon, layout, time, title and watch button. */
    public DialogOtpCheckBinding(LinearLayout root, ImageView icon, LinearLayout layout, TextView time, TextView title, LinearLayout watch) {
        // root fills both rootView and root; every OTP field stays null, so reading otpView or
        // timer on this binding gives null.
        this.rootView = root;
        this.cancel = null;
        this.otpSubmit = null;
        this.otpView = null;
        this.timer = null;
        this.icon = icon;
        this.layout = layout;
        this.time = time;
        this.title = title;
        this.watch = watch;
        this.root = root;
        this.messageText = null;
        this.submitText = null;
        this.cancelText = null;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogOtpCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOtpCheckBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static DialogOtpCheckBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; the flag then decides whether addView runs, and true with a
        // null parent throws.
        View root = inflater.inflate(R.layout.dialog_otp_check, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static DialogOtpCheckBinding bind(@NonNull View rootView) {
        // id always names the lookup in progress, so a missing view is reported by its own ID; the
        // checks run in field order, so with both timer and icon absent the message names timer.
        int id;
        missingId: {
            id = R.id.cancel;
            TextView cancel = rootView.findViewById(id);
            if (cancel == null) {
                break missingId;
            }
            id = R.id.otp_submit;
            TextView otpSubmit = rootView.findViewById(id);
            if (otpSubmit == null) {
                break missingId;
            }
            id = R.id.otp_view;
            OtpTextView otpView = rootView.findViewById(id);
            if (otpView == null) {
                break missingId;
            }
            id = R.id.timer;
            TextView timer = rootView.findViewById(id);
            if (timer == null) {
                break missingId;
            }
            id = R.id.icon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.layout;
            LinearLayout layout = rootView.findViewById(id);
            if (layout == null) {
                break missingId;
            }
            id = R.id.time;
            TextView time = rootView.findViewById(id);
            if (time == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            id = R.id.watch;
            LinearLayout watch = rootView.findViewById(id);
            if (watch == null) {
                break missingId;
            }
            // R.id.root is searched beneath the inflated view as its own lookup; findViewById also
            // checks the view it is called on, so a root that carries this ID matches itself.
            id = R.id.root;
            View root = rootView.findViewById(id);
            if (root == null) {
                break missingId;
            }
            id = R.id.message_text;
            TextView messageText = rootView.findViewById(id);
            if (messageText == null) {
                break missingId;
            }
            id = R.id.submit_text;
            View submitText = rootView.findViewById(id);
            if (submitText == null) {
                break missingId;
            }
            id = R.id.cancel_text;
            View cancelText = rootView.findViewById(id);
            if (cancelText == null) {
                break missingId;
            }
            // The full constructor receives every view looked up above, and the cast requires the
            // inflated root to be a LinearLayout.
            return new DialogOtpCheckBinding((LinearLayout) rootView, cancel, otpSubmit, otpView, timer, icon, layout, time, title, watch, root, messageText, submitText, cancelText);
        }
        // Reached only by breaking out of the block above; getResourceName turns the numeric id
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
