/*
 * Holds typed references to the views of one comment row: name, comment text, time, a reply
 * control, a view-all-replies control, and a reply block with its own name and comment views. bind
 * looks up all eight children and wraps them with the root, and the inflate overloads inflate the
 * row layout and delegate to bind. A second constructor builds the same object from views the
 * caller already holds, using its TextView root as the comment view too.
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
 * Views of R.layout.recorded_comment_item_layout.
 */
public final class CommentItemBinding implements ViewBinding {
    /**
     * Typed as plain View, so bind accepts a root of any type and no root cast can fail, unlike
     * the LinearLayout roots of the other bindings.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView comment;

    @NonNull
    public final TextView time;

    /**
     * reply, viewAllReplies, replyName and replyComment are typed View, so setting text or other
     * widget-specific state on them needs a cast by the caller.
     */
    @NonNull
    public final View reply;

    @NonNull
    public final View viewAllReplies;

    /**
     * Groups the reply views, and bind requires it to be a LinearLayout.
     */
    @NonNull
    public final LinearLayout replyLayout;

    @NonNull
    public final View replyName;

    @NonNull
    public final View replyComment;

    /**
     * Main constructor, the one bind calls; it stores each view without checks.
     */
    public CommentItemBinding(@NonNull View rootView, @NonNull TextView name, @NonNull TextView comment, @NonNull TextView time, @NonNull View reply, @NonNull View viewAllReplies, @NonNull LinearLayout replyLayout, @NonNull View replyName, @NonNull View replyComment) {
        this.rootView = rootView;
        this.name = name;
        this.comment = comment;
        this.time = time;
        this.reply = reply;
        this.viewAllReplies = viewAllReplies;
        this.replyLayout = replyLayout;
        this.replyName = replyName;
        this.replyComment = replyComment;
    }

    /**
     * Assigns the TextView root to both rootView and comment, so text set through comment changes
     * the root view itself. The parameters come in a different order than in the main constructor
     * (reply, replyComment, replyLayout, replyName, time, viewAllReplies), so pass arguments by
     * position with care.
     */
    public CommentItemBinding(TextView rootView, TextView name, TextView reply, TextView replyComment, LinearLayout replyLayout, TextView replyName, TextView time, TextView viewAllReplies) {
        this.rootView = rootView;
        this.name = name;
        this.comment = rootView;
        this.time = time;
        this.reply = reply;
        this.viewAllReplies = viewAllReplies;
        this.replyLayout = replyLayout;
        this.replyName = replyName;
        this.replyComment = replyComment;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CommentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommentItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static CommentItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated against parent without attaching so a list container can supply layout params;
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.recorded_comment_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static CommentItemBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up, so the throw below names the first of the eight lookups
        // that found nothing.
        int id;
        missingId: {
            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }
            id = R.id.comment;
            TextView comment = rootView.findViewById(id);
            if (comment == null) {
                break missingId;
            }
            id = R.id.time;
            TextView time = rootView.findViewById(id);
            if (time == null) {
                break missingId;
            }
            id = R.id.reply;
            View reply = rootView.findViewById(id);
            if (reply == null) {
                break missingId;
            }
            id = R.id.view_all_replies;
            View viewAllReplies = rootView.findViewById(id);
            if (viewAllReplies == null) {
                break missingId;
            }
            id = R.id.reply_layout;
            LinearLayout replyLayout = rootView.findViewById(id);
            if (replyLayout == null) {
                break missingId;
            }
            id = R.id.reply_name;
            View replyName = rootView.findViewById(id);
            if (replyName == null) {
                break missingId;
            }
            id = R.id.reply_comment;
            View replyComment = rootView.findViewById(id);
            if (replyComment == null) {
                break missingId;
            }
            // The (View) cast only widens the type and cannot fail; getting here means all eight
            // lookups succeeded.
            return new CommentItemBinding((View) rootView, name, comment, time, reply, viewAllReplies, replyLayout, replyName, replyComment);
        }
        // Reached only through a break, with id still holding the failed lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
