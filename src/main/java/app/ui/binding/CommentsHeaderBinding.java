/*
 * Binds a header layout that holds a comments list view and an expand icon, both typed as plain
 * View, along the shared inflate-then-bind path. bind throws a NullPointerException naming
 * whichever of the two IDs it fails to find first.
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
 * Views of R.layout.comments_header.
 */
public final class CommentsHeaderBinding implements ViewBinding {
    /**
     * bind casts the view it is given to this type, so only a LinearLayout root can be bound.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Typed View, so a caller that uses it as a list container must cast it.
     */
    @NonNull
    public final View commentsList;

    @NonNull
    public final View expandIcon;

    public CommentsHeaderBinding(@NonNull LinearLayout rootView, @NonNull View commentsList, @NonNull View expandIcon) {
        this.rootView = rootView;
        this.commentsList = commentsList;
        this.expandIcon = expandIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommentsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommentsHeaderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    /**
     * attachToParent true with a null parent throws from addView; the inflate call never attaches,
     * so bind always receives the header root.
     */
    @NonNull
    public static CommentsHeaderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.comments_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static CommentsHeaderBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up, which the throw reads when a lookup breaks out of the
        // block.
        int id;
        missingId: {
            id = R.id.comments_list;
            View commentsList = rootView.findViewById(id);
            if (commentsList == null) {
                break missingId;
            }
            id = R.id.expand_icon;
            View expandIcon = rootView.findViewById(id);
            if (expandIcon == null) {
                break missingId;
            }
            // Reached only if comments_list and expand_icon both resolved. CommentsLayoutBinding's
            // bind also calls this method on the view it finds under comments_header.
            return new CommentsHeaderBinding((LinearLayout) rootView, commentsList, expandIcon);
        }
        // The message uses the full resource name of the ID that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
