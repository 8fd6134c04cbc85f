/*
 * Binds the course explore layout. inflate inflates it, and bind looks up eight required views in
 * a fixed order, wraps the toolbar in its own binding and hands them all to the first constructor.
 * bind throws a NullPointerException that names the first ID it cannot find. The second
 * constructor takes the screen's views in a different order and leaves title, card, button and
 * root null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.activity_course_explore.
 */
public final class StudyMaterialItemBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the root it is given to LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final CardView card;

    @NonNull
    public final Button button;

    /**
     * The CardView with ID root, which is not the layout root returned by getRoot.
     */
    @NonNull
    public final CardView root;

    /**
     * Built by ToolbarBinding.bind from the view with ID toolbar.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView courseName;

    public StudyMaterialItemBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull CardView card, @NonNull Button button, @NonNull CardView root, @NonNull ToolbarBinding toolbar, @NonNull ViewPager viewPager, @NonNull TabLayout tabLayout, @NonNull TextView courseName) {
        this.rootView = rootView;
        this.title = title;
        this.card = card;
        this.button = button;
        this.root = root;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.courseName = courseName;
    }

    /** The course explore screen's views, in the order that screen binds them; it has no item views. */
    public StudyMaterialItemBinding(@NonNull LinearLayout rootView, @NonNull TextView courseName, @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager, @NonNull FrameLayout fragmentContainer, @NonNull ToolbarBinding toolbar) {
        // Passes toolbar, viewPager, tabLayout and courseName on in the main constructor's
        // parameter order.
        this(rootView, null, null, null, null, toolbar, viewPager, tabLayout, courseName);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StudyMaterialItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StudyMaterialItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static StudyMaterialItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view the layout root; a parent only lends layout
        // params unless attachToParent adds the view to it.
        View root = inflater.inflate(R.layout.activity_course_explore, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static StudyMaterialItemBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up, so after a break it names the missing view.
        int id;
        missingId: {
            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            id = R.id.card;
            CardView card = rootView.findViewById(id);
            if (card == null) {
                break missingId;
            }
            id = R.id.button;
            Button button = rootView.findViewById(id);
            if (button == null) {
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
            // Bound right after its lookup, so anything ToolbarBinding.bind throws comes before
            // view_pager is looked up.
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
            id = R.id.view_pager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }
            id = R.id.tab_layout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }
            id = R.id.course_name;
            TextView courseName = rootView.findViewById(id);
            if (courseName == null) {
                break missingId;
            }
            // Casts the root to LinearLayout; a root of another type throws ClassCastException,
            // not the missing-view exception.
            return new StudyMaterialItemBinding((LinearLayout) rootView, title, card, button, root, toolbar, viewPager, tabLayout, courseName);
        }
        // Example: if card is missing, id is R.id.card here, and getResourceName turns it into the
        // package-qualified name shown in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
