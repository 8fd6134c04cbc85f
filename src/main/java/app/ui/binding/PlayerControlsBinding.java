/*
 * Exposes the root LinearLayout of R.layout.player_controls together with a chat button and a
 * controls bar. inflate inflates detached, attaches to the parent only when asked, and passes the
 * result to bind, which finds both children by ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.player_controls.
 */
public final class PlayerControlsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Typed as View rather than a button class, so any view with R.id.chat_button binds.
     */
    @NonNull
    public final View chatButton;

    @NonNull
    public final View controlsBar;

    public PlayerControlsBinding(@NonNull LinearLayout rootView, @NonNull View chatButton, @NonNull View controlsBar) {
        this.rootView = rootView;
        this.chatButton = chatButton;
        this.controlsBar = controlsBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlayerControlsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayerControlsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static PlayerControlsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach. attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.player_controls, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static PlayerControlsBinding bind(@NonNull View rootView) {
        // If chat_button is missing, the message names it even when controls_bar is missing too,
        // because it is checked first.
        int id;
        missingId: {
            id = R.id.chat_button;
            View chatButton = rootView.findViewById(id);
            if (chatButton == null) {
                break missingId;
            }
            id = R.id.controls_bar;
            View controlsBar = rootView.findViewById(id);
            if (controlsBar == null) {
                break missingId;
            }
            // The root must be a LinearLayout, else this throws ClassCastException.
            return new PlayerControlsBinding((LinearLayout) rootView, chatButton, controlsBar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
