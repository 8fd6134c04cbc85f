/*
 * Wraps the views of R.layout.fragment_new_download_video in one object with a public final field
 * per view, so callers reach them without repeated lookups. The inflate overloads build the view
 * tree and pass its root to bind. bind looks up fifteen required IDs in a fixed order and calls
 * the full constructor only when every one is found; otherwise it throws a NullPointerException
 * that names the first missing ID. A second constructor fills only the search, list, message and
 * network-switch views, and bind never calls it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.fragment_new_download_video.
 */
public final class ActivityQuizTestTitleBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind fills it by casting the view it receives, so that view must be a
     * LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout noItemLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final FrameLayout search;

    @NonNull
    public final ImageView searchIcon;

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ImageView lock;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView contents;

    @NonNull
    public final TextView freeContent;

    @NonNull
    public final TextView view;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView noDownloadMessage;

    @NonNull
    public final TextView searchText;

    @NonNull
    public final SwitchCompat networkSwitch;

    public ActivityQuizTestTitleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout noItemLayout, @NonNull RecyclerView recyclerView, @NonNull FrameLayout search, @NonNull ImageView searchIcon, @NonNull RelativeLayout root, @NonNull ImageView lock, @NonNull TextView title, @NonNull ImageView icon, @NonNull TextView contents, @NonNull TextView freeContent, @NonNull TextView view, @NonNull TextView titleText, @NonNull TextView noDownloadMessage, @NonNull TextView searchText, @NonNull SwitchCompat networkSwitch) {
        this.rootView = rootView;
        this.noItemLayout = noItemLayout;
        this.recyclerView = recyclerView;
        this.search = search;
        this.searchIcon = searchIcon;
        this.root = root;
        this.lock = lock;
        this.title = title;
        this.icon = icon;
        this.contents = contents;
        this.freeContent = freeContent;
        this.view = view;
        this.titleText = titleText;
        this.noDownloadMessage = noDownloadMessage;
        this.searchText = searchText;
        this.networkSwitch = networkSwitch;
    }

    /**
     * Parameters come in a different order from the full constructor, so positional callers must
     * follow this signature exactly.
     */
    public ActivityQuizTestTitleBinding(LinearLayout rootView, LinearLayout arg1, SwitchCompat networkSwitch, TextView noDownloadMessage, LinearLayout noItemLayout, RecyclerView recyclerView, FrameLayout search, ImageView searchIcon, EditText searchText) {
        this.rootView = rootView;
        this.noItemLayout = noItemLayout;
        this.recyclerView = recyclerView;
        this.search = search;
        this.searchIcon = searchIcon;
        // The eight fields from root through titleText hold null on any instance built through
        // this constructor, so code reading them must check first.
        this.root = null;
        this.lock = null;
        this.title = null;
        this.icon = null;
        this.contents = null;
        this.freeContent = null;
        this.view = null;
        this.titleText = null;
        this.noDownloadMessage = noDownloadMessage;
        this.searchText = searchText;
        this.networkSwitch = networkSwitch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQuizTestTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the XML root's layout_ attributes have no container to resolve against
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQuizTestTitleBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static ActivityQuizTestTitleBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than parent,
        // which bind needs for its LinearLayout cast; parent still supplies layout params.
        View root = inflater.inflate(R.layout.fragment_new_download_video, parent, false);
        if (attachToParent) {
            // Attaching happens by hand after inflation, so parent must be non-null whenever
            // attachToParent is true, or this call throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static ActivityQuizTestTitleBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up; each null lookup breaks out of the labeled block, and the
        // throw after it uses this value to name the view, while the return inside the block is
        // the only normal exit.
        int id;
        missingId: {
            id = R.id.no_item_layout;
            // findViewById searches rootView and its descendants and casts to the declared type,
            // so a view of another class under this ID fails with ClassCastException instead of
            // the missing-view error.
            LinearLayout noItemLayout = rootView.findViewById(id);
            if (noItemLayout == null) {
                break missingId;
            }
            // Example: if no_item_layout exists but no view has ID recyclerView, id is left as
            // R.id.recyclerView, the break skips the other thirteen lookups, and the message names
            // recyclerView.
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.search;
            FrameLayout search = rootView.findViewById(id);
            if (search == null) {
                break missingId;
            }
            id = R.id.search_icon;
            ImageView searchIcon = rootView.findViewById(id);
            if (searchIcon == null) {
                break missingId;
            }
            id = R.id.root;
            RelativeLayout root = rootView.findViewById(id);
            if (root == null) {
                break missingId;
            }
            id = R.id.lock;
            ImageView lock = rootView.findViewById(id);
            if (lock == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            id = R.id.icon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.contents;
            TextView contents = rootView.findViewById(id);
            if (contents == null) {
                break missingId;
            }
            id = R.id.free_content;
            TextView freeContent = rootView.findViewById(id);
            if (freeContent == null) {
                break missingId;
            }
            id = R.id.view;
            TextView view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.no_download_message;
            TextView noDownloadMessage = rootView.findViewById(id);
            if (noDownloadMessage == null) {
                break missingId;
            }
            id = R.id.search_text;
            TextView searchText = rootView.findViewById(id);
            if (searchText == null) {
                break missingId;
            }
            id = R.id.networkSwitch;
            SwitchCompat networkSwitch = rootView.findViewById(id);
            if (networkSwitch == null) {
                break missingId;
            }
            // Reached only after all fifteen lookups succeed; the cast throws ClassCastException
            // if the bound root is not a LinearLayout.
            return new ActivityQuizTestTitleBinding((LinearLayout) rootView, noItemLayout, recyclerView, search, searchIcon, root, lock, title, icon, contents, freeContent, view, titleText, noDownloadMessage, searchText, networkSwitch);
        }
        // getResourceName turns the numeric ID into its package:type/entry name, so the message is
        // the fixed prefix followed by that readable name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
