/*
 * Wraps the four child views of a poll option row, plus its root, so callers use fields instead of
 * repeated lookups. Every inflate overload ends in the three-argument form. That form inflates
 * without attaching, adds the view to the parent only on request, then passes it to bind. bind
 * looks up the child IDs in a fixed order and either builds the binding or throws, naming the
 * first ID it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.live_class_poll_option_item_layout.
 */
public final class LivePollOptionItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Holds the same object as rootView, typed as a plain View.
     */
    @NonNull
    public final View root;

    @NonNull
    public final TextView optionText;

    @NonNull
    public final TextView percentage;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ImageView selected;

    public LivePollOptionItemBinding(RelativeLayout rootView, TextView optionText, TextView percentage, ProgressBar progressBar, ImageView selected) {
        this.rootView = rootView;
        this.root = rootView;
        this.optionText = optionText;
        this.percentage = percentage;
        this.progressBar = progressBar;
        this.selected = selected;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LivePollOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LivePollOptionItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static LivePollOptionItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the inflater returns the layout's own top view instead of the
        // parent, which bind needs. The parent still supplies the layout params.
        View root = inflater.inflate(R.layout.live_class_poll_option_item_layout, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static LivePollOptionItemBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the ID tried last, so breaking out leaves it on the missing view. For
        // example, if option_text and percentage resolve but progress_bar does not, the message
        // names progress_bar and selected is never looked up.
        missingId: {
            id = R.id.option_text;
            TextView optionText = rootView.findViewById(id);
            if (optionText == null) {
                break missingId;
            }
            id = R.id.percentage;
            TextView percentage = rootView.findViewById(id);
            if (percentage == null) {
                break missingId;
            }
            id = R.id.progress_bar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.selected;
            ImageView selected = rootView.findViewById(id);
            if (selected == null) {
                break missingId;
            }
            // The bound view itself must be a RelativeLayout; any other top view throws
            // ClassCastException here.
            return new LivePollOptionItemBinding((RelativeLayout) rootView, optionText, percentage, progressBar, selected);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
