/*
 * Wraps the single quality button layout and gives callers a root, a button and a title. The three
 * inflate overloads reduce to one that inflates unattached and hands the root to bind, which needs
 * both the button and the title IDs beneath it. The two narrower constructors build bindings by
 * hand for roots that have only one of these views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.single_quality_button.
 */
public final class DeveloperOptionBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final Button button;

    @NonNull
    public final View title;

    public DeveloperOptionBinding(@NonNull View rootView, @NonNull Button button, @NonNull View title) {
        this.rootView = rootView;
        this.button = button;
        this.title = title;
    }

    /**
     * The button serves as both the root and button, and title is left null.
     */
    public DeveloperOptionBinding(Button rootView, Button button) {
        this.rootView = rootView;
        this.button = button;
        this.title = null;
    }

    /**
     * The card is the root and button is left null, so a binding made this way has no button to
     * read.
     */
    public DeveloperOptionBinding(CardView rootView, TextView title) {
        this.rootView = rootView;
        this.button = null;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DeveloperOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeveloperOptionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static DeveloperOptionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.single_quality_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static DeveloperOptionBinding bind(@NonNull View rootView) {
        // id follows each lookup, so the exception message names whichever of button or title is
        // missing first; button is checked before title.
        int id;
        missingId: {
            id = R.id.button;
            Button button = rootView.findViewById(id);
            if (button == null) {
                break missingId;
            }
            id = R.id.title;
            View title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            // Unlike the other bindings, the root is kept as a plain View, so any root type is
            // accepted.
            return new DeveloperOptionBinding((View) rootView, button, title);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
