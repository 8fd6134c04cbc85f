/*
 * Wraps the no_data layout, a LinearLayout root with one child found under R.id.message_text;
 * inflate funnels into bind, which throws naming that ID when it is absent.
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
 * Views of R.layout.no_data.
 */
public final class NoDataBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Held as plain View, so bind accepts any widget type under R.id.message_text; callers must
     * cast it to reach text methods.
     */
    @NonNull
    public final View messageText;

    public NoDataBinding(@NonNull LinearLayout rootView, @NonNull View messageText) {
        this.rootView = rootView;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NoDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoDataBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static NoDataBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach false keeps the returned view the layout root; a requested attach is done by hand
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.no_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static NoDataBinding bind(@NonNull View rootView) {
        // Only one lookup, so the throw below can only ever name message_text.
        int id;
        missingId: {
            id = R.id.message_text;
            View messageText = rootView.findViewById(id);
            if (messageText == null) {
                break missingId;
            }
            // Casting the root to LinearLayout throws ClassCastException if the layout's top
            // element is another type.
            return new NoDataBinding((LinearLayout) rootView, messageText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
