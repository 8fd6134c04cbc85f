/*
 * Holds a typed reference to the single CardView inside a doubt card layout whose top-level view
 * is a LinearLayout. inflate creates the layout, and bind checks for the card's ID. bind then
 * builds the binding or throws a NullPointerException that names R.id.card.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.video_doubt_card.
 */
public final class VideoDoubtCardBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CardView card;

    public VideoDoubtCardBinding(@NonNull LinearLayout rootView, @NonNull CardView card) {
        this.rootView = rootView;
        this.card = card;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoDoubtCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoDoubtCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static VideoDoubtCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params to the inflater; the view is added to it
        // afterwards, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.video_doubt_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static VideoDoubtCardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.card;
            CardView card = rootView.findViewById(id);
            if (card == null) {
                break missingId;
            }
            // With a single lookup, the only missing-view message this bind can produce names the
            // card ID; a root that is not a LinearLayout fails on this cast instead.
            return new VideoDoubtCardBinding((LinearLayout) rootView, card);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
