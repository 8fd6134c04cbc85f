/*
 * Binds the two views of the overlay layout, a RelativeLayout container and a TextView, as typed
 * final fields. The inflate overloads funnel into one that inflates detached, adds the root to the
 * parent on request, then calls bind. bind looks up both IDs and throws on the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.overlay.
 */
public final class OverlayBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RelativeLayout overlayLayout;

    @NonNull
    public final TextView overlayText;

    public OverlayBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout overlayLayout, @NonNull TextView overlayText) {
        this.rootView = rootView;
        this.overlayLayout = overlayLayout;
        this.overlayText = overlayText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OverlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OverlayBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static OverlayBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here, so the inflater returns the layout root itself; the
        // explicit addView below attaches when asked, and it throws if the parent is null.
        View root = inflater.inflate(R.layout.overlay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static OverlayBinding bind(@NonNull View rootView) {
        // Tracks the ID in progress so the exception can name it; a break skips the return and
        // reaches the throw.
        int id;
        missingId: {
            id = R.id.overlay_layout;
            RelativeLayout overlayLayout = rootView.findViewById(id);
            if (overlayLayout == null) {
                break missingId;
            }
            id = R.id.overlay_text;
            TextView overlayText = rootView.findViewById(id);
            if (overlayText == null) {
                break missingId;
            }
            // Throws ClassCastException if the root is not a LinearLayout.
            return new OverlayBinding((LinearLayout) rootView, overlayLayout, overlayText);
        }
        // Only a break reaches here; the numeric ID is turned into its resource name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
