/*
 * Holds the views of three differently shaped screens in one class: a folder row inflated from
 * folder_level_folder_item_layout and two variants whose views are passed in directly. Only the
 * row goes through inflate and bind; bind fills the three row views, each under two names, plus
 * rootView and root, and leaves every other field null. Which fields can be read depends on the
 * constructor that built the instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.folder_level_folder_item_layout (a folder row); Recent classes (fragment_recent_classes) and the
 * live list (fragment_live) build it by hand with their own views.
 */
public final class FolderItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RelativeLayout noDataLayout;

    @NonNull
    public final ImageView noLiveCourseImage;

    @NonNull
    public final NoNetworkLayoutBinding noNetwork;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final ImageView noDataImage;

    @NonNull
    public final TextView noDataText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View thumbnailView;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView actionView;

    @NonNull
    public final View thumbnail;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView openButton;

    /**
     * root is the one top-view field assigned from an argument in all three constructors; it is
     * typed View so it can take either a LinearLayout or a FrameLayout.
     */
    @NonNull
    public final View root;

    /**
     * Each field is copied from its argument as given; bind passes null for the nine list and
     * empty-state fields a folder row does not have.
     */
    public FolderItemBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout noDataLayout, @NonNull ImageView noLiveCourseImage, @NonNull NoNetworkLayoutBinding noNetwork, @NonNull RecyclerView recycler, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull ImageView noDataImage, @NonNull TextView noDataText, @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView, @NonNull View thumbnailView, @NonNull TextView nameView, @NonNull TextView actionView, @NonNull View thumbnail, @NonNull TextView title, @NonNull TextView openButton, @NonNull View root) {
        this.rootView = rootView;
        this.noDataLayout = noDataLayout;
        this.noLiveCourseImage = noLiveCourseImage;
        this.noNetwork = noNetwork;
        this.recycler = recycler;
        this.swipeRefresh = swipeRefresh;
        this.noDataImage = noDataImage;
        this.noDataText = noDataText;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.thumbnailView = thumbnailView;
        this.nameView = nameView;
        this.actionView = actionView;
        this.thumbnail = thumbnail;
        this.title = title;
        this.openButton = openButton;
        this.root = root;
    }

    /**
     * Variant with a LinearLayout root, a list with pull-to-refresh, a no-data layout and image
     * and an included no-network binding; the row views and the FrameLayout variant's views stay
     * null, and root is the same LinearLayout as rootView.
     */
    public FolderItemBinding(LinearLayout rootView, RelativeLayout noDataLayout, ImageView noLiveCourseImage, NoNetworkLayoutBinding noNetwork, RecyclerView recycler, SwipeRefreshLayout swipeRefresh, int arg6) {
        this.rootView = rootView;
        this.noDataLayout = noDataLayout;
        this.noLiveCourseImage = noLiveCourseImage;
        this.noNetwork = noNetwork;
        this.recycler = recycler;
        this.swipeRefresh = swipeRefresh;
        this.noDataImage = null;
        this.noDataText = null;
        this.progressBar = null;
        this.recyclerView = null;
        this.thumbnailView = null;
        this.nameView = null;
        this.actionView = null;
        this.thumbnail = null;
        this.title = null;
        this.openButton = null;
        this.root = rootView;
    }

    /** The fragment_live layout, whose root is a FrameLayout; kept in root, rootView stays null. */
    public FolderItemBinding(FrameLayout root, ImageView noDataImage, RelativeLayout noDataLayout, TextView noDataText, ProgressBar progressBar, RecyclerView recyclerView, int variant) {
        // Only noDataLayout is shared with the LinearLayout variant; the list here is recyclerView
        // with a ProgressBar, not recycler with a SwipeRefreshLayout.
        this.rootView = null;
        this.noDataLayout = noDataLayout;
        this.noLiveCourseImage = null;
        this.noNetwork = null;
        this.recycler = null;
        this.swipeRefresh = null;
        this.noDataImage = noDataImage;
        this.noDataText = noDataText;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.thumbnailView = null;
        this.nameView = null;
        this.actionView = null;
        this.thumbnail = null;
        this.title = null;
        this.openButton = null;
        this.root = root;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Declared to return LinearLayout, so it cannot hand back the FrameLayout top view; that
        // view is reachable only through root.
        return rootView;
    }

    @NonNull
    public static FolderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FolderItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static FolderItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Only the folder row layout is inflated by this class; attachToRoot stays false so bind
        // receives the row root, and attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.folder_level_folder_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static FolderItemBinding bind(@NonNull View rootView) {
        int id;
        // A folder row (folder_level_folder_item_layout) holds only its picture, name and Open, which
        // FolderCourseAdapter reads as thumbnail, title and openButton, CourseAdapter as thumbnailView,
        // nameView and actionView.
        View thumbnail = rootView.findViewById(id = R.id.thumbnail);
        // Each lookup runs, and reassigns id, only if the one before it found a view, so id ends
        // as the first missing ID: with thumbnail present and title absent, id is R.id.title,
        // openButton is null without a lookup, and the message names title.
        TextView title = thumbnail == null ? null : rootView.findViewById(id = R.id.title);
        TextView openButton = title == null ? null : rootView.findViewById(id = R.id.open_button);
        if (openButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Each of the three row views is passed twice so both name sets refer to the same objects,
        // and root repeats rootView.
        return new FolderItemBinding((LinearLayout) rootView, null, null, null, null, null, null, null, null, null, thumbnail, title, openButton, thumbnail, title, openButton, rootView);
    }
}
