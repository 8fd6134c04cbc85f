/*
 * Holds typed references to the views of the activity_answer layout: the LinearLayout root and
 * fourteen views under it, among them two toolbar includes, a tab strip with its pager, a
 * RecyclerView, a PlayerView, a spinner and several TextViews. The three inflate overloads end in
 * bind. bind resolves every ID in the order of the constructor arguments and yields an object only
 * when each lookup succeeds. toolbarLayout and toolbar are both wrapped by ToolbarBinding, so the
 * layout must carry both IDs.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.tabs.TabLayout;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.activity_answer.
 */
public final class ActivityAnswerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ToolbarBinding toolbarLayout;

    @NonNull
    public final TextView heading;

    @NonNull
    public final RecyclerView categorizedList;

    @NonNull
    public final LinearLayout fragmentContainer;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final LinearLayout tabLayout;

    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final PlayerView videoView;

    @NonNull
    public final MaterialSpinner spinner;

    @NonNull
    public final TextView title;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final TextView chapter;

    @NonNull
    public final TextView subject;

    /**
     * Stores the views as given, with no lookup or check, so direct callers must pass views from
     * one matching tree.
     */
    public ActivityAnswerBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBinding toolbarLayout, @NonNull TextView heading, @NonNull RecyclerView categorizedList, @NonNull LinearLayout fragmentContainer, @NonNull TabLayout tabs, @NonNull ViewPager viewPager, @NonNull LinearLayout tabLayout, @NonNull ToolbarBinding toolbar, @NonNull PlayerView videoView, @NonNull MaterialSpinner spinner, @NonNull TextView title, @NonNull LinearLayout linearLayout, @NonNull TextView chapter, @NonNull TextView subject) {
        this.rootView = rootView;
        this.toolbarLayout = toolbarLayout;
        this.heading = heading;
        this.categorizedList = categorizedList;
        this.fragmentContainer = fragmentContainer;
        this.tabs = tabs;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.videoView = videoView;
        this.spinner = spinner;
        this.title = title;
        this.linearLayout = linearLayout;
        this.chapter = chapter;
        this.subject = subject;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout that bind was given, the top view of the inflated layout.
        return rootView;
    }

    @NonNull
    public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachment off makes inflate return the layout's own root rather than the
        // parent. The root is added by hand when attachToParent is true, and then parent must not
        // be null.
        View root = inflater.inflate(R.layout.activity_answer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static ActivityAnswerBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run top to bottom and stop at the first miss. If heading and every view after it
        // were absent, only toolbarLayout would have been bound, id would hold R.id.heading, and
        // that name alone would appear in the message.
        missingId: {
            id = R.id.toolbarLayout;
            View toolbarLayoutView = rootView.findViewById(id);
            if (toolbarLayoutView == null) {
                break missingId;
            }
            // The included toolbar is wrapped as soon as its view is found, so ToolbarBinding.bind
            // runs before heading and the later IDs are checked.
            ToolbarBinding toolbarLayout = ToolbarBinding.bind(toolbarLayoutView);
            id = R.id.heading;
            TextView heading = rootView.findViewById(id);
            if (heading == null) {
                break missingId;
            }
            id = R.id.categorized_list;
            RecyclerView categorizedList = rootView.findViewById(id);
            if (categorizedList == null) {
                break missingId;
            }
            id = R.id.fragmentContainer;
            LinearLayout fragmentContainer = rootView.findViewById(id);
            if (fragmentContainer == null) {
                break missingId;
            }
            id = R.id.tabs;
            TabLayout tabs = rootView.findViewById(id);
            if (tabs == null) {
                break missingId;
            }
            id = R.id.view_pager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }
            id = R.id.tab_layout;
            LinearLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }
            // A second toolbar include is required under its own ID, and it gets its own
            // ToolbarBinding apart from toolbarLayout.
            id = R.id.toolbar;
            View toolbarView = rootView.findViewById(id);
            if (toolbarView == null) {
                break missingId;
            }
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
            id = R.id.video_view;
            // findViewById's generic result is assigned straight to the declared type, so a view
            // of another class under this ID throws ClassCastException here instead of reaching
            // the null check.
            PlayerView videoView = rootView.findViewById(id);
            if (videoView == null) {
                break missingId;
            }
            id = R.id.spinner;
            MaterialSpinner spinner = rootView.findViewById(id);
            if (spinner == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            id = R.id.linear_layout;
            LinearLayout linearLayout = rootView.findViewById(id);
            if (linearLayout == null) {
                break missingId;
            }
            id = R.id.chapter;
            TextView chapter = rootView.findViewById(id);
            if (chapter == null) {
                break missingId;
            }
            id = R.id.subject;
            TextView subject = rootView.findViewById(id);
            if (subject == null) {
                break missingId;
            }
            // The view passed in must itself be a LinearLayout, or this cast throws
            // ClassCastException.
            return new ActivityAnswerBinding((LinearLayout) rootView, toolbarLayout, heading, categorizedList, fragmentContainer, tabs, viewPager, tabLayout, toolbar, videoView, spinner, title, linearLayout, chapter, subject);
        }
        // getResourceName turns the numeric ID back into its package:type/name form, so the
        // message names the missing view readably.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
