/*
 * Wraps a small view that holds a root LinearLayout and a tag view. An instance is built either by
 * bind() from an inflated progress_item or directly from a CardView and a TextView. getRoot()
 * returns rootView on both paths, while root is set only on the bind() path.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.progress_item, whose top view is root, and of item_loading's card (rootView).
 */
public final class ProgressItemBinding implements ViewBinding {
    /**
     * Typed View, so it can hold either the inflated progress_item top view or the CardView passed
     * to the second constructor.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final View tagView;

    public ProgressItemBinding(@NonNull View rootView, @NonNull LinearLayout root, @NonNull View tagView) {
        this.rootView = rootView;
        this.root = root;
        this.tagView = tagView;
    }

    /**
     * root stays null here, so code holding an instance from this constructor may use only
     * rootView and tagView.
     */
    public ProgressItemBinding(CardView rootView, TextView tagView) {
        this.rootView = rootView;
        this.root = null;
        this.tagView = tagView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgressItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static ProgressItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so bind() works on the layout's own top view.
        View root = inflater.inflate(R.layout.progress_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static ProgressItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // findViewById also tests rootView itself, so if the top view carries R.id.root, root
            // and rootView are the same object.
            id = R.id.root;
            LinearLayout root = rootView.findViewById(id);
            if (root == null) {
                break missingId;
            }
            id = R.id.tag_view;
            View tagView = rootView.findViewById(id);
            if (tagView == null) {
                break missingId;
            }
            // rootView is passed without a cast, so any type of top view is accepted here, unlike
            // the other bindings.
            return new ProgressItemBinding(rootView, root, tagView);
        }
        // For example, a layout lacking tag_view gives a message ending in id/tag_view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
