/*
 * Holds typed references to the views of activity_preference_category, so callers reach them as
 * fields instead of repeating lookups. The inflate overloads all lead to the three-argument form,
 * which inflates without attaching, adds the view to the parent only on request and then hands it
 * to bind. bind looks up seventeen IDs in a fixed order, one of which yields a nested toolbar
 * binding, and builds the instance through the full constructor. The two shorter constructors fill
 * either the item-card group of fields or the list-screen group, and leave the other group null.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.activity_preference_category.
 */
public final class DoubtItemBinding implements ViewBinding {
    /**
     * Root of the bound hierarchy and the value getRoot returns; typed as ViewGroup because the
     * constructors accept either a CardView or a LinearLayout root.
     */
    @NonNull
    public final ViewGroup rootView;

    @NonNull
    public final ImageView audio;

    @NonNull
    public final ImageView delete;

    @NonNull
    public final ImageView dot;

    @NonNull
    public final ImageView doubtImage;

    @NonNull
    public final TextView doubtText;

    @NonNull
    public final LinearLayout doubtTile;

    @NonNull
    public final TextView examName;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView username;

    /**
     * bind finds this by R.id.root, so it may be a child card rather than rootView; the card-only
     * constructor instead makes it the same object as rootView.
     */
    @NonNull
    public final CardView root;

    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final View saveButton;

    @NonNull
    public final View closeButton;

    @NonNull
    public final TextView searchBox;

    /**
     * Declared as ViewGroup so it can hold the LinearLayout from bind or the RelativeLayout from
     * the list-screen constructor.
     */
    @NonNull
    public final ViewGroup mainLayout;

    @NonNull
    public final LinearLayout noDataLayout;

    @NonNull
    public final RecyclerView recycler;

    /**
     * Used by bind; it takes every view, already checked non-null, one per field in field order.
     */
    public DoubtItemBinding(@NonNull ViewGroup rootView, @NonNull ImageView audio, @NonNull ImageView delete, @NonNull ImageView dot, @NonNull ImageView doubtImage, @NonNull TextView doubtText, @NonNull LinearLayout doubtTile, @NonNull TextView examName, @NonNull TextView time, @NonNull TextView username, @NonNull CardView root, @NonNull ToolbarBinding toolbar, @NonNull View saveButton, @NonNull View closeButton, @NonNull TextView searchBox, @NonNull LinearLayout mainLayout, @NonNull LinearLayout noDataLayout, @NonNull RecyclerView recycler) {
        this.rootView = rootView;
        this.audio = audio;
        this.delete = delete;
        this.dot = dot;
        this.doubtImage = doubtImage;
        this.doubtText = doubtText;
        this.doubtTile = doubtTile;
        this.examName = examName;
        this.time = time;
        this.username = username;
        this.root = root;
        this.toolbar = toolbar;
        this.saveButton = saveButton;
        this.closeButton = closeButton;
        this.searchBox = searchBox;
        this.mainLayout = mainLayout;
        this.noDataLayout = noDataLayout;
        this.recycler = recycler;
    }

    /**
     * For a hierarchy rooted at a card: the root is stored as both rootView and root, and the
     * toolbar, button, search and list fields are left null, so code holding this binding may
     * touch only the item fields.
     */
    public DoubtItemBinding(CardView rootView, ImageView audio, ImageView delete, ImageView dot, ImageView doubtImage, TextView doubtText, LinearLayout doubtTile, TextView examName, TextView time, TextView username) {
        this.rootView = rootView;
        this.audio = audio;
        this.delete = delete;
        this.dot = dot;
        this.doubtImage = doubtImage;
        this.doubtText = doubtText;
        this.doubtTile = doubtTile;
        this.examName = examName;
        this.time = time;
        this.username = username;
        this.root = rootView;
        this.toolbar = null;
        this.saveButton = null;
        this.closeButton = null;
        this.searchBox = null;
        this.mainLayout = null;
        this.noDataLayout = null;
        this.recycler = null;
    }

    /**
     * For a list screen rooted at a LinearLayout: only the toolbar, buttons, search box, layouts
     * and recycler are kept, and every item-card field, root included, stays null.
     */
    public DoubtItemBinding(LinearLayout rootView, ImageView closeButton, TextView arg2, RelativeLayout mainLayout, LinearLayout noDataLayout, RecyclerView recycler, Button saveButton, EditText searchBox, ImageView arg8, ToolbarBinding toolbar) {
        this.rootView = rootView;
        this.audio = null;
        this.delete = null;
        this.dot = null;
        this.doubtImage = null;
        this.doubtText = null;
        this.doubtTile = null;
        this.examName = null;
        this.time = null;
        this.username = null;
        this.root = null;
        this.toolbar = toolbar;
        this.saveButton = saveButton;
        this.closeButton = closeButton;
        this.searchBox = searchBox;
        this.mainLayout = mainLayout;
        this.noDataLayout = noDataLayout;
        this.recycler = recycler;
    }

    @Override
    @NonNull
    public ViewGroup getRoot() {
        return rootView;
    }

    @NonNull
    public static DoubtItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DoubtItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static DoubtItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from the
        // parent without adding the view; attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_preference_category, parent, false);
        // attachToParent true needs a non-null parent, since parent.addView is called directly;
        // the one- and two-argument overloads always pass false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static DoubtItemBinding bind(@NonNull View rootView) {
        // Holds the ID being tried, so after any break it still names the view that was missing;
        // e.g. if dot is absent the lookups stop there and the message names R.id.dot, even though
        // the later views were never checked.
        int id;
        // Each lookup breaks out of this labelled block on null, so only a hierarchy that contains
        // all seventeen views reaches the return; the first missing one in this order is the one
        // reported.
        missingId: {
            id = R.id.audio;
            ImageView audio = rootView.findViewById(id);
            if (audio == null) {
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
            id = R.id.doubt_image;
            ImageView doubtImage = rootView.findViewById(id);
            if (doubtImage == null) {
                break missingId;
            }
            id = R.id.doubt_text;
            TextView doubtText = rootView.findViewById(id);
            if (doubtText == null) {
                break missingId;
            }
            id = R.id.doubt_tile;
            LinearLayout doubtTile = rootView.findViewById(id);
            if (doubtTile == null) {
                break missingId;
            }
            id = R.id.exam_name;
            TextView examName = rootView.findViewById(id);
            if (examName == null) {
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
            id = R.id.root;
            CardView root = rootView.findViewById(id);
            if (root == null) {
                break missingId;
            }
            id = R.id.toolbar;
            View toolbarView = rootView.findViewById(id);
            if (toolbarView == null) {
                break missingId;
            }
            // The nested binding is built as soon as its view is found, before save_button and the
            // later views are checked.
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
            id = R.id.save_button;
            View saveButton = rootView.findViewById(id);
            if (saveButton == null) {
                break missingId;
            }
            id = R.id.close_button;
            View closeButton = rootView.findViewById(id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.search_box;
            TextView searchBox = rootView.findViewById(id);
            if (searchBox == null) {
                break missingId;
            }
            id = R.id.mainLayout;
            LinearLayout mainLayout = rootView.findViewById(id);
            if (mainLayout == null) {
                break missingId;
            }
            id = R.id.no_data_layout;
            LinearLayout noDataLayout = rootView.findViewById(id);
            if (noDataLayout == null) {
                break missingId;
            }
            id = R.id.recycler;
            RecyclerView recycler = rootView.findViewById(id);
            if (recycler == null) {
                break missingId;
            }
            // The cast requires the bound view itself to be a ViewGroup, as the rootView field
            // type demands.
            return new DoubtItemBinding((ViewGroup) rootView, audio, delete, dot, doubtImage, doubtText, doubtTile, examName, time, username, root, toolbar, saveButton, closeButton, searchBox, mainLayout, noDataLayout, recycler);
        }
        // Reached only through a break; getResourceName turns the numeric ID into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
