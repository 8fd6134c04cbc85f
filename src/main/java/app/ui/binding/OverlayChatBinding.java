/*
 * Binds the views of the overlay_chat layout: a RecyclerView, an EditText, a send Button, a close
 * ImageView and two RelativeLayout containers. All inflate overloads end in the three-argument
 * one, which inflates detached, attaches on request, and passes the root to bind. bind checks six
 * IDs in a fixed order. It returns a binding holding all of them, or throws naming the first ID
 * not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.overlay_chat.
 */
public final class OverlayChatBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RelativeLayout overlayCommentBoxLayout;

    /**
     * The RecyclerView found at over_lay_recycler; this class sets no adapter or layout manager on
     * it.
     */
    @NonNull
    public final RecyclerView overLayRecycler;

    @NonNull
    public final EditText overlayEditText;

    @NonNull
    public final ImageView closeOverlay;

    @NonNull
    public final Button overlaySendButton;

    @NonNull
    public final RelativeLayout overlayLayout;

    public OverlayChatBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout overlayCommentBoxLayout, @NonNull RecyclerView overLayRecycler, @NonNull EditText overlayEditText, @NonNull ImageView closeOverlay, @NonNull Button overlaySendButton, @NonNull RelativeLayout overlayLayout) {
        this.rootView = rootView;
        this.overlayCommentBoxLayout = overlayCommentBoxLayout;
        this.overLayRecycler = overLayRecycler;
        this.overlayEditText = overlayEditText;
        this.closeOverlay = closeOverlay;
        this.overlaySendButton = overlaySendButton;
        this.overlayLayout = overlayLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OverlayChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OverlayChatBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static OverlayChatBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is false in the inflate call so it returns the layout root, not the parent. The
        // addView below attaches when attachToParent is true and throws on a null parent.
        View root = inflater.inflate(R.layout.overlay_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static OverlayChatBinding bind(@NonNull View rootView) {
        // id keeps the last ID tried; after a break the throw reports that one.
        int id;
        missingId: {
            id = R.id.overlay_comment_box_layout;
            RelativeLayout overlayCommentBoxLayout = rootView.findViewById(id);
            if (overlayCommentBoxLayout == null) {
                break missingId;
            }
            id = R.id.over_lay_recycler;
            RecyclerView overLayRecycler = rootView.findViewById(id);
            if (overLayRecycler == null) {
                break missingId;
            }
            id = R.id.overlay_edit_text;
            EditText overlayEditText = rootView.findViewById(id);
            if (overlayEditText == null) {
                break missingId;
            }
            id = R.id.close_overlay;
            ImageView closeOverlay = rootView.findViewById(id);
            if (closeOverlay == null) {
                break missingId;
            }
            id = R.id.overlay_send_button;
            Button overlaySendButton = rootView.findViewById(id);
            if (overlaySendButton == null) {
                break missingId;
            }
            // overlay_layout is looked up last, after the comment box and its controls;
            // findViewById searches the whole tree under rootView, the root included, so the ID
            // may sit anywhere in it.
            id = R.id.overlay_layout;
            RelativeLayout overlayLayout = rootView.findViewById(id);
            if (overlayLayout == null) {
                break missingId;
            }
            // Casting the root to LinearLayout fails with ClassCastException for any other root
            // type.
            return new OverlayChatBinding((LinearLayout) rootView, overlayCommentBoxLayout, overLayRecycler, overlayEditText, closeOverlay, overlaySendButton, overlayLayout);
        }
        // Only a break reaches here; getResourceName turns the numeric ID into a readable name for
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
