/*
 * Wraps the live poll layout: a root LinearLayout holding a poll container and poll layout, an
 * arrow and an expand icon, two pairs of question and timer text views, and two RecyclerViews for
 * options. inflate goes through the three-argument overload into bind. bind finds ten children in
 * a fixed order, building the holder only when all exist, and otherwise throws a
 * NullPointerException naming the first ID it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.live_poll.
 */
public final class LivePollBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout pollContainer;

    /**
     * Typed View; cast it before using anything beyond View methods.
     */
    @NonNull
    public final View pollArrow;

    /**
     * Separate from optionsRecycler: the two come from different IDs, so they are two
     * RecyclerViews and setting an adapter on one does not affect the other.
     */
    @NonNull
    public final RecyclerView pollOptionsList;

    /**
     * pollQuestion and questionText are looked up by different IDs and are two TextViews, so text
     * set on one does not appear on the other; the same holds for pollTimer and timerText.
     */
    @NonNull
    public final TextView pollQuestion;

    @NonNull
    public final TextView pollTimer;

    @NonNull
    public final TextView timerText;

    @NonNull
    public final TextView questionText;

    @NonNull
    public final LinearLayout pollLayout;

    @NonNull
    public final ImageView expandIcon;

    @NonNull
    public final RecyclerView optionsRecycler;

    public LivePollBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout pollContainer, @NonNull View pollArrow, @NonNull RecyclerView pollOptionsList, @NonNull TextView pollQuestion, @NonNull TextView pollTimer, @NonNull TextView timerText, @NonNull TextView questionText, @NonNull LinearLayout pollLayout, @NonNull ImageView expandIcon, @NonNull RecyclerView optionsRecycler) {
        this.rootView = rootView;
        this.pollContainer = pollContainer;
        this.pollArrow = pollArrow;
        this.pollOptionsList = pollOptionsList;
        this.pollQuestion = pollQuestion;
        this.pollTimer = pollTimer;
        this.timerText = timerText;
        this.questionText = questionText;
        this.pollLayout = pollLayout;
        this.expandIcon = expandIcon;
        this.optionsRecycler = optionsRecycler;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LivePollBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LivePollBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static LivePollBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attachToParent true needs a non-null parent
        // because addView is then called on it.
        View root = inflater.inflate(R.layout.live_poll, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static LivePollBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so after a break id is the ID not found. With poll_timer
        // missing, the first four lookups succeed, the block exits and the message names
        // poll_timer, leaving the remaining five unchecked.
        missingId: {
            id = R.id.poll_container;
            LinearLayout pollContainer = rootView.findViewById(id);
            if (pollContainer == null) {
                break missingId;
            }
            id = R.id.poll_arrow;
            View pollArrow = rootView.findViewById(id);
            if (pollArrow == null) {
                break missingId;
            }
            id = R.id.poll_options_list;
            RecyclerView pollOptionsList = rootView.findViewById(id);
            if (pollOptionsList == null) {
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
            id = R.id.timer_text;
            TextView timerText = rootView.findViewById(id);
            if (timerText == null) {
                break missingId;
            }
            id = R.id.question_text;
            TextView questionText = rootView.findViewById(id);
            if (questionText == null) {
                break missingId;
            }
            id = R.id.poll_layout;
            LinearLayout pollLayout = rootView.findViewById(id);
            if (pollLayout == null) {
                break missingId;
            }
            id = R.id.expand_icon;
            ImageView expandIcon = rootView.findViewById(id);
            if (expandIcon == null) {
                break missingId;
            }
            id = R.id.options_recycler;
            RecyclerView optionsRecycler = rootView.findViewById(id);
            if (optionsRecycler == null) {
                break missingId;
            }
            // rootView is cast to LinearLayout; a layout with another root type throws
            // ClassCastException here even after all ten children were found.
            return new LivePollBinding((LinearLayout) rootView, pollContainer, pollArrow, pollOptionsList, pollQuestion, pollTimer, timerText, questionText, pollLayout, expandIcon, optionsRecycler);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
