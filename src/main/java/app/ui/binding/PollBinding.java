/*
 * Binds R.layout.poll: under a root LinearLayout, a poll layout, an expand icon, a RecyclerView of
 * options, and question and timer text views. Every inflate overload ends in the three-argument
 * form. That form inflates without attaching, adds the root to the parent on request, and calls
 * bind to find the five children by ID in a fixed order.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.poll.
 */
public final class PollBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout pollLayout;

    /**
     * Held as a plain View, so the layout may use any view class for R.id.expand_icon.
     */
    @NonNull
    public final View expandIcon;

    @NonNull
    public final RecyclerView pollOptions;

    @NonNull
    public final TextView pollQuestion;

    @NonNull
    public final TextView pollTimer;

    public PollBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout pollLayout, @NonNull View expandIcon, @NonNull RecyclerView pollOptions, @NonNull TextView pollQuestion, @NonNull TextView pollTimer) {
        this.rootView = rootView;
        this.pollLayout = pollLayout;
        this.expandIcon = expandIcon;
        this.pollOptions = pollOptions;
        this.pollQuestion = pollQuestion;
        this.pollTimer = pollTimer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PollBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PollBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static PollBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so the root is added at most once. attachToParent
        // true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.poll, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static PollBinding bind(@NonNull View rootView) {
        // Updated before each lookup so the exception after the block names the missing ID.
        int id;
        missingId: {
            id = R.id.poll_layout;
            LinearLayout pollLayout = rootView.findViewById(id);
            if (pollLayout == null) {
                break missingId;
            }
            id = R.id.expand_icon;
            View expandIcon = rootView.findViewById(id);
            if (expandIcon == null) {
                break missingId;
            }
            id = R.id.poll_options;
            // A view with this ID that is not a RecyclerView throws ClassCastException here, not
            // the missing-view exception.
            RecyclerView pollOptions = rootView.findViewById(id);
            if (pollOptions == null) {
                break missingId;
            }
            id = R.id.poll_question;
            TextView pollQuestion = rootView.findViewById(id);
            if (pollQuestion == null) {
                break missingId;
            }
            id = R.id.poll_timer;
            TextView pollTimer = rootView.findViewById(id);
            if (pollTimer == null) {
                break missingId;
            }
            // Reached only when all five lookups succeed; a root that is not a LinearLayout throws
            // ClassCastException.
            return new PollBinding((LinearLayout) rootView, pollLayout, expandIcon, pollOptions, pollQuestion, pollTimer);
        }
        // Example: if poll_question and poll_timer are both missing, the message names
        // poll_question, the earlier lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
