/*
 * Serves several screens through one binding type. The full constructor holds a pager, an
 * empty-state binding, an image and title, a toolbar binding and a container. Three four-argument
 * constructors each fill one pair and leave the other fields null. Only the full constructor is
 * reached from bind, which requires all six child IDs in the inflated layout before it builds
 * anything.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.folder_sub_course_item_layout.
 */
public final class ShortsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ViewPager2 pager;

    /**
     * Nested binding over the no_data child, built through EmptyStateBinding.bind.
     */
    @NonNull
    public final EmptyStateBinding noData;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView title;

    /**
     * Nested binding over the included toolbar, built through ToolbarBinding.bind.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final FrameLayout container;

    public ShortsBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 pager, @NonNull EmptyStateBinding noData, @NonNull ImageView image, @NonNull TextView title, @NonNull ToolbarBinding toolbar, @NonNull FrameLayout container) {
        this.rootView = rootView;
        this.pager = pager;
        this.noData = noData;
        this.image = image;
        this.title = title;
        this.toolbar = toolbar;
        this.container = container;
    }

    /**
     * Pager-and-empty-state form; image, title, toolbar and container are null in this instance.
     * Note that noData comes before pager in this parameter list, the reverse of the full
     * constructor.
     */
    public ShortsBinding(LinearLayout rootView, EmptyStateBinding noData, ViewPager2 pager, int arg3) {
        this.rootView = rootView;
        this.pager = pager;
        this.noData = noData;
        this.image = null;
        this.title = null;
        this.toolbar = null;
        this.container = null;
    }

    /**
     * Image-and-title form; pager, noData, toolbar and container are null, so code reading them
     * from this instance gets null.
     */
    public ShortsBinding(LinearLayout rootView, ImageView image, TextView title, int arg3) {
        this.rootView = rootView;
        this.pager = null;
        this.noData = null;
        this.image = image;
        this.title = title;
        this.toolbar = null;
        this.container = null;
    }

    /**
     * Container-and-toolbar form; pager, noData, image and title are null here.
     */
    public ShortsBinding(LinearLayout rootView, FrameLayout container, ToolbarBinding toolbar, int arg3) {
        this.rootView = rootView;
        this.pager = null;
        this.noData = null;
        this.image = null;
        this.title = null;
        this.toolbar = toolbar;
        this.container = container;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShortsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShortsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static ShortsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // False returns the layout's own root for bind to search; attaching follows as a separate
        // step.
        View root = inflater.inflate(R.layout.folder_sub_course_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static ShortsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The pager is checked first, so a layout lacking it fails naming R.id.pager even if
            // later views are missing too.
            id = R.id.pager;
            ViewPager2 pager = rootView.findViewById(id);
            if (pager == null) {
                break missingId;
            }
            id = R.id.no_data;
            View noDataView = rootView.findViewById(id);
            if (noDataView == null) {
                break missingId;
            }
            // Any exception from EmptyStateBinding.bind, like one from ToolbarBinding.bind below,
            // leaves this method directly instead of reaching the exception at the end.
            EmptyStateBinding noData = EmptyStateBinding.bind(noDataView);
            id = R.id.image;
            ImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            id = R.id.toolbar;
            View toolbarView = rootView.findViewById(id);
            if (toolbarView == null) {
                break missingId;
            }
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
            id = R.id.container;
            FrameLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }
            // Only a LinearLayout root passes this cast; the arguments follow the full
            // constructor's order, with pager before noData.
            return new ShortsBinding((LinearLayout) rootView, pager, noData, image, title, toolbar, container);
        }
        // id holds the failed lookup; for example, with the container absent it is R.id.container
        // and its resource name ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
