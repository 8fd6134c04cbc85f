/*
 * Binds one doubt comment item, a card holding audio, image, delete and dot icons along with the
 * comment text, username and time. Inflation always runs through the three-argument inflate and
 * then bind, which checks eight child IDs and throws naming the first one missing. The card views
 * are not looked up by ID; the inflated root itself fills rootView, card and cardView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.doubt_comment_item_layout.
 */
public final class DoubtCommentBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final ImageView audio;

    @NonNull
    public final TextView comment;

    @NonNull
    public final ImageView commentImage;

    @NonNull
    public final ImageView delete;

    @NonNull
    public final ImageView dot;

    @NonNull
    public final CardView card;

    @NonNull
    public final LinearLayout doubtTile;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView username;

    @NonNull
    public final CardView cardView;

    /**
     * cardView is copied from card instead of being passed in, so the two fields always hold the
     * same view; through bind, both also equal rootView.
     */
    public DoubtCommentBinding(CardView rootView, ImageView audio, TextView comment, ImageView commentImage, ImageView delete, ImageView dot, CardView card, LinearLayout doubtTile, TextView time, TextView username) {
        this.rootView = rootView;
        this.audio = audio;
        this.comment = comment;
        this.commentImage = commentImage;
        this.delete = delete;
        this.dot = dot;
        this.card = card;
        this.doubtTile = doubtTile;
        this.time = time;
        this.username = username;
        this.cardView = card;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DoubtCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DoubtCommentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static DoubtCommentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach; the attachToParent flag alone adds the root, and true with
        // a null parent throws at addView.
        View root = inflater.inflate(R.layout.doubt_comment_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static DoubtCommentBinding bind(@NonNull View rootView) {
        // id tracks the ID under lookup so the message names the first missing view; for example,
        // with audio present and comment absent, the throw names comment and the six later IDs are
        // never searched.
        int id;
        missingId: {
            id = R.id.audio;
            ImageView audio = rootView.findViewById(id);
            if (audio == null) {
                break missingId;
            }
            id = R.id.comment;
            TextView comment = rootView.findViewById(id);
            if (comment == null) {
                break missingId;
            }
            id = R.id.comment_image;
            ImageView commentImage = rootView.findViewById(id);
            if (commentImage == null) {
                break missingId;
            }
            id = R.id.delete;
            ImageView delete = rootView.findViewById(id);
            if (delete == null) {
                break missingId;
            }
            id = R.id.dot;
            ImageView dot = rootView.findViewById(id);
            if (dot == null) {
                break missingId;
            }
            id = R.id.doubt_tile;
            LinearLayout doubtTile = rootView.findViewById(id);
            if (doubtTile == null) {
                break missingId;
            }
            id = R.id.time;
            TextView time = rootView.findViewById(id);
            if (time == null) {
                break missingId;
            }
            id = R.id.username;
            TextView username = rootView.findViewById(id);
            if (username == null) {
                break missingId;
            }
            // The root is cast to CardView twice, once as rootView and once as card; a root of
            // another type throws a ClassCastException.
            return new DoubtCommentBinding((CardView) rootView, audio, comment, commentImage, delete, dot, (CardView) rootView, doubtTile, time, username);
        }
        // Reached only by leaving the block early; getResourceName turns the numeric id into its
        // full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
