/*
 * Gathers the root LinearLayout of R.layout.pinned and eight descendants. These are three text
 * views for user name, comment and posting time, a container, a view with ID root, a pinned
 * layout, and two more text views for user name and time. inflate funnels into the three-argument
 * form, which inflates detached, optionally attaches, then calls bind. bind resolves each ID in a
 * fixed order and builds the binding only when all are found.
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
 * Views of R.layout.pinned.
 */
public final class PinnedBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView userNameText;

    @NonNull
    public final TextView commentText;

    @NonNull
    public final TextView postedAtText;

    @NonNull
    public final LinearLayout container;

    /**
     * A descendant found by R.id.root, separate from rootView, which is the view handed to bind.
     * The local named root inside inflate is the inflated layout, not this field.
     */
    @NonNull
    public final View root;

    @NonNull
    public final LinearLayout pinnedLayout;

    /**
     * userName and userNameText come from different IDs and are distinct fields, not aliases; the
     * same holds for timeText and postedAtText.
     */
    @NonNull
    public final TextView userName;

    @NonNull
    public final TextView timeText;

    public PinnedBinding(@NonNull LinearLayout rootView, @NonNull TextView userNameText, @NonNull TextView commentText, @NonNull TextView postedAtText, @NonNull LinearLayout container, @NonNull View root, @NonNull LinearLayout pinnedLayout, @NonNull TextView userName, @NonNull TextView timeText) {
        this.rootView = rootView;
        this.userNameText = userNameText;
        this.commentText = commentText;
        this.postedAtText = postedAtText;
        this.container = container;
        this.root = root;
        this.pinnedLayout = pinnedLayout;
        this.userName = userName;
        this.timeText = timeText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PinnedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PinnedBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static PinnedBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.pinned, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static PinnedBinding bind(@NonNull View rootView) {
        // Set before each lookup so the throw after the block can name the missing ID.
        int id;
        missingId: {
            id = R.id.user_name_text;
            // A view with this ID but of another class throws ClassCastException at this
            // assignment.
            TextView userNameText = rootView.findViewById(id);
            if (userNameText == null) {
                break missingId;
            }
            id = R.id.comment_text;
            TextView commentText = rootView.findViewById(id);
            if (commentText == null) {
                break missingId;
            }
            id = R.id.posted_at_text;
            TextView postedAtText = rootView.findViewById(id);
            if (postedAtText == null) {
                break missingId;
            }
            id = R.id.container;
            LinearLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }
            // Typed as View, so whatever view carries this ID is accepted without a cast.
            id = R.id.root;
            View root = rootView.findViewById(id);
            if (root == null) {
                break missingId;
            }
            id = R.id.pinned_layout;
            LinearLayout pinnedLayout = rootView.findViewById(id);
            if (pinnedLayout == null) {
                break missingId;
            }
            id = R.id.userName;
            TextView userName = rootView.findViewById(id);
            if (userName == null) {
                break missingId;
            }
            id = R.id.time_text;
            TextView timeText = rootView.findViewById(id);
            if (timeText == null) {
                break missingId;
            }
            // A root that is not a LinearLayout fails here with ClassCastException, after all
            // lookups have succeeded.
            return new PinnedBinding((LinearLayout) rootView, userNameText, commentText, postedAtText, container, root, pinnedLayout, userName, timeText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
