/*
 * Binds the syllabus screen's views, and also serves as a holder for a list shape and a card shape
 * that callers build directly. bind insists on eight child views, covering both the card fields
 * and the list fields, and a SwipeRefreshLayout root; the five-argument constructors instead fill
 * one group and leave the other null. Which fields can be read therefore depends on the
 * constructor used, although all are marked @NonNull.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.fragment_syllabus.
 */
public final class SyllabusBinding implements ViewBinding {
    @NonNull
    public final ViewGroup rootView;

    @NonNull
    public final SwipeRefreshLayout root;

    @NonNull
    public final View image;

    @NonNull
    public final CardView card;

    @NonNull
    public final TextView name;

    @NonNull
    public final View details;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final View emptyView;

    @NonNull
    public final RecyclerView recycler;

    public SyllabusBinding(@NonNull SwipeRefreshLayout rootView, @NonNull SwipeRefreshLayout root, @NonNull View image, @NonNull CardView card, @NonNull TextView name, @NonNull View details, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull View emptyView, @NonNull RecyclerView recycler) {
        this.rootView = rootView;
        this.root = root;
        this.image = image;
        this.card = card;
        this.name = name;
        this.details = details;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.emptyView = emptyView;
        this.recycler = recycler;
    }

    /**
     * Builds the list form: root and rootView are the same object, image, card, name and details
     * stay null, and the TextView argument is not stored.
     */
    public SyllabusBinding(SwipeRefreshLayout rootView, TextView arg1, LinearLayout emptyView, RecyclerView recycler, SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.root = rootView;
        this.image = null;
        this.card = null;
        this.name = null;
        this.details = null;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.emptyView = emptyView;
        this.recycler = recycler;
    }

    /** An instructor card: its card root, features text, photo, main layout and name. */
    public SyllabusBinding(CardView card, TextView details, View image, LinearLayout linearLayout, TextView name) {
        // The card is both the root and the card field; root, swipeRefreshLayout, emptyView and
        // recycler stay null, and the LinearLayout argument is not kept.
        this.rootView = card;
        this.root = null;
        this.image = image;
        this.card = card;
        this.name = name;
        this.details = details;
        this.swipeRefreshLayout = null;
        this.emptyView = null;
        this.recycler = null;
    }

    @Override
    @NonNull
    public ViewGroup getRoot() {
        return rootView;
    }

    @NonNull
    public static SyllabusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SyllabusBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static SyllabusBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_syllabus, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static SyllabusBinding bind(@NonNull View rootView) {
        // The lookups run in constructor field order, and the first absent one ends the block with
        // id naming it; a layout lacking only the recycler reaches this break after seven
        // successful lookups, and the message names R.id.recycler.
        int id;
        missingId: {
            id = R.id.root;
            // findViewById also matches the view it is called on, so this can be the root itself
            // if the root carries the ID root.
            SwipeRefreshLayout root = rootView.findViewById(id);
            if (root == null) {
                break missingId;
            }
            id = R.id.image;
            View image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }
            id = R.id.card;
            CardView card = rootView.findViewById(id);
            if (card == null) {
                break missingId;
            }
            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }
            id = R.id.details;
            View details = rootView.findViewById(id);
            if (details == null) {
                break missingId;
            }
            id = R.id.swipe_refresh_layout;
            SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }
            id = R.id.empty_view;
            View emptyView = rootView.findViewById(id);
            if (emptyView == null) {
                break missingId;
            }
            id = R.id.recycler;
            RecyclerView recycler = rootView.findViewById(id);
            if (recycler == null) {
                break missingId;
            }
            // The root must be a SwipeRefreshLayout or the cast throws ClassCastException.
            return new SyllabusBinding((SwipeRefreshLayout) rootView, root, image, card, name, details, swipeRefreshLayout, emptyView, recycler);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
