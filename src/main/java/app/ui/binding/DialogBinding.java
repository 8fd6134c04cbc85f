/*
 * Gives the generic dialog layout's action button, close button, result text and action text as
 * fields. Callers inflate it through any of the three inflate forms, which all inflate without
 * attaching, add the root to the parent only when asked, and then bind. bind checks the four IDs
 * in order and throws on the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.dialog.
 */
public final class DialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView actionButton;

    @NonNull
    public final View closeButton;

    @NonNull
    public final TextView showResultText;

    @NonNull
    public final TextView actionText;

    public DialogBinding(@NonNull LinearLayout rootView, @NonNull TextView actionButton, @NonNull View closeButton, @NonNull TextView showResultText, @NonNull TextView actionText) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.closeButton = closeButton;
        this.showResultText = showResultText;
        this.actionText = actionText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /** The root, under the name that some callers use. */
    @NonNull
    public LinearLayout g() {
        return rootView;
    }

    @NonNull
    public static DialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static DialogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach; the attachToParent flag alone decides whether the
        // root is added, and true with a null parent throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static DialogBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so that, when a check breaks out of the labelled
        // block, the throw after it can name the ID that failed; if close_button is missing,
        // show_result_text and action_text are never looked up.
        int id;
        missingId: {
            id = R.id.action_button;
            TextView actionButton = rootView.findViewById(id);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.close_button;
            View closeButton = rootView.findViewById(id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.show_result_text;
            TextView showResultText = rootView.findViewById(id);
            if (showResultText == null) {
                break missingId;
            }
            id = R.id.action_text;
            TextView actionText = rootView.findViewById(id);
            if (actionText == null) {
                break missingId;
            }
            // The root must be a LinearLayout or this cast throws a ClassCastException.
            return new DialogBinding((LinearLayout) rootView, actionButton, closeButton, showResultText, actionText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
