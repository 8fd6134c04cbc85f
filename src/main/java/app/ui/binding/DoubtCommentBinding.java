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

    public DoubtCommentBinding(CardView arg0, ImageView arg1, TextView arg2, ImageView arg3, ImageView arg4, ImageView arg5, CardView arg6, LinearLayout arg7, TextView arg8, TextView arg9) {
        this.rootView = arg0;
        this.audio = arg1;
        this.comment = arg2;
        this.commentImage = arg3;
        this.delete = arg4;
        this.dot = arg5;
        this.card = arg6;
        this.doubtTile = arg7;
        this.time = arg8;
        this.username = arg9;
        this.cardView = arg6;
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
        int id;
        missingId: {
            id = R.id.audio;
            ImageView v1 = rootView.findViewById(id);
            if (v1 == null) {
                break missingId;
            }
            id = R.id.comment;
            TextView v2 = rootView.findViewById(id);
            if (v2 == null) {
                break missingId;
            }
            id = R.id.comment_image;
            ImageView v3 = rootView.findViewById(id);
            if (v3 == null) {
                break missingId;
            }
            id = R.id.delete;
            ImageView v4 = rootView.findViewById(id);
            if (v4 == null) {
                break missingId;
            }
            id = R.id.dot;
            ImageView v5 = rootView.findViewById(id);
            if (v5 == null) {
                break missingId;
            }
            id = R.id.doubt_tile;
            LinearLayout v7 = rootView.findViewById(id);
            if (v7 == null) {
                break missingId;
            }
            id = R.id.time;
            TextView v8 = rootView.findViewById(id);
            if (v8 == null) {
                break missingId;
            }
            id = R.id.username;
            TextView v9 = rootView.findViewById(id);
            if (v9 == null) {
                break missingId;
            }
            return new DoubtCommentBinding((CardView) rootView, v1, v2, v3, v4, v5, (CardView) rootView, v7, v8, v9);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
