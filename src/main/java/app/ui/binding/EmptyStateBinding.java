/*
 * Serves two view shapes from one binding class: the empty_state screen and a subject row that has
 * no message_text view. bind probes for message_text to choose the branch. The screen branch
 * checks twelve IDs in order and binds the nested adapter view. The row branch checks four IDs and
 * fills the rest either with null or with the same label, image and container views. In either
 * branch the first missing ID ends the lookups, and a NullPointerException names it; inflate
 * inflates empty_state and passes it through bind like any other view.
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
 * Views of R.layout.empty_state.
 */
public final class EmptyStateBinding implements ViewBinding {
    /**
     * Set only by the screen branch of bind; a row-branch binding holds null here, and so getRoot
     * returns null for it.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View messageText;

    /**
     * In a row-branch binding this is label itself, so text set through nameText and label lands
     * on one TextView.
     */
    @NonNull
    public final TextView nameText;

    @NonNull
    public final View logoImage;

    @NonNull
    public final LinearLayout itemLayout;

    @NonNull
    public final TextView label;

    @NonNull
    public final View image;

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final View message;

    @NonNull
    public final View emptyText;

    @NonNull
    public final RecyclerView recycler;

    /**
     * A nested binding built from the view with R.id.adapter; it is null in row-branch bindings.
     */
    @NonNull
    public final AdapterBinding adapter;

    /**
     * Takes all thirteen values as given; the row branch of bind passes null for rootView,
     * messageText, message, emptyText, recycler and adapter.
     */
    public EmptyStateBinding(@NonNull LinearLayout rootView, @NonNull View messageText, @NonNull TextView nameText, @NonNull View logoImage, @NonNull LinearLayout itemLayout, @NonNull TextView label, @NonNull View image, @NonNull LinearLayout root, @NonNull LinearLayout container, @NonNull View message, @NonNull View emptyText, @NonNull RecyclerView recycler, @NonNull AdapterBinding adapter) {
        this.rootView = rootView;
        this.messageText = messageText;
        this.nameText = nameText;
        this.logoImage = logoImage;
        this.itemLayout = itemLayout;
        this.label = label;
        this.image = image;
        this.root = root;
        this.container = container;
        this.message = message;
        this.emptyText = emptyText;
        this.recycler = recycler;
        this.adapter = adapter;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    /**
     * The parent only lends layout params while inflating; attaching happens afterwards and needs
     * a non-null parent when attachToParent is true.
     */
    @NonNull
    public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.empty_state, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static EmptyStateBinding bind(@NonNull View rootView) {
        // id is shared by both branches, so each branch's throw names its own first missing view.
        int id;
        // The presence of message_text alone picks the branch; a view that lacks both message_text
        // and label fails on R.id.label, not on message_text.
        if (rootView.findViewById(R.id.message_text) == null) {
            // A subject row of grid_view_subject_element (TestSeriesSubjectAdapter, SubjectListAdapter): its own views.
            missingRowId: {
                id = R.id.label;
                TextView label = rootView.findViewById(id);
                if (label == null) {
                    break missingRowId;
                }
                id = R.id.image;
                View image = rootView.findViewById(id);
                if (image == null) {
                    break missingRowId;
                }
                id = R.id.root;
                LinearLayout root = rootView.findViewById(id);
                if (root == null) {
                    break missingRowId;
                }
                id = R.id.container;
                LinearLayout container = rootView.findViewById(id);
                if (container == null) {
                    break missingRowId;
                }
                // SubjectListAdapter reads the same name, logo and card as nameText, logoImage and itemLayout.
                return new EmptyStateBinding(null, null, label, image, container, label, image, root, container, null, null, null, null);
            }
            // Reached only from a break in the row block, so id is one of label, image, root or
            // container.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // message_text is known to be present in this branch, so the first ID that can fail here
        // is name_text.
        missingId: {
            id = R.id.message_text;
            View messageText = rootView.findViewById(id);
            if (messageText == null) {
                break missingId;
            }
            id = R.id.name_text;
            TextView nameText = rootView.findViewById(id);
            if (nameText == null) {
                break missingId;
            }
            id = R.id.logo_image;
            View logoImage = rootView.findViewById(id);
            if (logoImage == null) {
                break missingId;
            }
            id = R.id.item_layout;
            LinearLayout itemLayout = rootView.findViewById(id);
            if (itemLayout == null) {
                break missingId;
            }
            id = R.id.label;
            TextView label = rootView.findViewById(id);
            if (label == null) {
                break missingId;
            }
            id = R.id.image;
            View image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }
            id = R.id.root;
            LinearLayout root = rootView.findViewById(id);
            if (root == null) {
                break missingId;
            }
            id = R.id.container;
            LinearLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }
            id = R.id.message;
            View message = rootView.findViewById(id);
            if (message == null) {
                break missingId;
            }
            id = R.id.empty_text;
            View emptyText = rootView.findViewById(id);
            if (emptyText == null) {
                break missingId;
            }
            id = R.id.recycler;
            RecyclerView recycler = rootView.findViewById(id);
            if (recycler == null) {
                break missingId;
            }
            id = R.id.adapter;
            View adapterView = rootView.findViewById(id);
            if (adapterView == null) {
                break missingId;
            }
            // The adapter view is bound as its own AdapterBinding only after all eleven plain
            // views have been found.
            AdapterBinding adapter = AdapterBinding.bind(adapterView);
            // The bound root must be a LinearLayout for this cast to succeed.
            return new EmptyStateBinding((LinearLayout) rootView, messageText, nameText, logoImage, itemLayout, label, image, root, container, message, emptyText, recycler, adapter);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
