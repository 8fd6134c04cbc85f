/*
 * Binds R.layout.pinned_message: a root LinearLayout holding comment, user name and time text
 * views, plus a message layout and a pinned layout. The inflate overloads share one path that
 * inflates detached, attaches only on request, and hands the root to bind. bind checks the five
 * child IDs in order and either returns a fully populated binding or throws for the first missing
 * one.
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
 * Views of R.layout.pinned_message.
 */
public final class PinnedMessageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView commentText;

    @NonNull
    public final TextView userNameText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final LinearLayout messageLayout;

    @NonNull
    public final LinearLayout pinnedLayout;

    /**
     * Stores the references as given without checks; bind is the path that ensures none is null.
     */
    public PinnedMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView commentText, @NonNull TextView userNameText, @NonNull TextView timeText, @NonNull LinearLayout messageLayout, @NonNull LinearLayout pinnedLayout) {
        this.rootView = rootView;
        this.commentText = commentText;
        this.userNameText = userNameText;
        this.timeText = timeText;
        this.messageLayout = messageLayout;
        this.pinnedLayout = pinnedLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PinnedMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PinnedMessageBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static PinnedMessageBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, since the line below may do so. With
        // attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.pinned_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static PinnedMessageBinding bind(@NonNull View rootView) {
        // Holds the ID under test; after break missingId it is the first ID whose lookup returned
        // null.
        int id;
        missingId: {
            // The order here differs from PinnedBinding, which checks user_name_text first. With
            // both comment_text and user_name_text missing, this class reports comment_text.
            id = R.id.comment_text;
            TextView commentText = rootView.findViewById(id);
            if (commentText == null) {
                break missingId;
            }
            id = R.id.user_name_text;
            TextView userNameText = rootView.findViewById(id);
            if (userNameText == null) {
                break missingId;
            }
            id = R.id.time_text;
            TextView timeText = rootView.findViewById(id);
            if (timeText == null) {
                break missingId;
            }
            id = R.id.message_layout;
            LinearLayout messageLayout = rootView.findViewById(id);
            if (messageLayout == null) {
                break missingId;
            }
            id = R.id.pinned_layout;
            LinearLayout pinnedLayout = rootView.findViewById(id);
            if (pinnedLayout == null) {
                break missingId;
            }
            // The cast needs the root to be a LinearLayout, else it throws ClassCastException.
            return new PinnedMessageBinding((LinearLayout) rootView, commentText, userNameText, timeText, messageLayout, pinnedLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
