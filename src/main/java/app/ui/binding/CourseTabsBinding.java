/*
 * One class serves three layouts. Each constructor fills only its own layout's views and leaves
 * the rest null. inflate and bind cover only course_tabs: bind checks view_pager, then tab_layout,
 * and builds through the first constructor. The other two constructors take views their callers
 * already found, with no checks. controlView and contentView act as shared names for the pair of
 * views each layout is driven by.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.course_tabs (CourseTabsFragment2); the other constructors hold the views of
 * fragment_quiz_list and fragment_web_view.
 */
public final class CourseTabsBinding implements ViewBinding {
    @NonNull
    public final ViewGroup rootView;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Set by bind to the bound root view itself; null from the other two constructors.
     */
    @NonNull
    public final View root;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * controlView and contentView are aliases. bind sets them to the tab layout and view pager,
     * the third constructor sets them to the refresh layout and web view, and the second leaves
     * both null.
     */
    @NonNull
    public final View controlView;

    @NonNull
    public final View contentView;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final EmptyStateBinding emptyState;

    @NonNull
    public final WebView webView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Stores each argument as given. bind passes null for recycler, emptyState, webView and
     * refreshLayout, so those are set only through the other constructors.
     */
    public CourseTabsBinding(@NonNull ViewGroup rootView, @NonNull ViewPager viewPager, @NonNull View root, @NonNull TabLayout tabLayout, @NonNull View controlView, @NonNull View contentView, @NonNull RecyclerView recycler, @NonNull EmptyStateBinding emptyState, @NonNull WebView webView, @NonNull SwipeRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.viewPager = viewPager;
        this.root = root;
        this.tabLayout = tabLayout;
        this.controlView = controlView;
        this.contentView = contentView;
        this.recycler = recycler;
        this.emptyState = emptyState;
        this.webView = webView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Keeps only the root, list and empty-state binding, and sets every other field to null.
     */
    public CourseTabsBinding(LinearLayout rootView, EmptyStateBinding emptyState, RecyclerView recycler, int arg3) {
        this.rootView = rootView;
        this.viewPager = null;
        this.root = null;
        this.tabLayout = null;
        this.controlView = null;
        this.contentView = null;
        this.recycler = recycler;
        this.emptyState = emptyState;
        this.webView = null;
        this.refreshLayout = null;
    }

    /** WebViewFragment's: its refresh listener (CallbackDispatcher) reads the refresh layout and web view as controlView and contentView. */
    public CourseTabsBinding(SwipeRefreshLayout rootView, SwipeRefreshLayout controlView, WebView contentView, int arg3) {
        this.rootView = rootView;
        this.viewPager = null;
        this.root = null;
        this.tabLayout = null;
        this.controlView = controlView;
        this.contentView = contentView;
        this.recycler = null;
        this.emptyState = null;
        this.webView = contentView;
        this.refreshLayout = controlView;
    }

    @Override
    @NonNull
    public ViewGroup getRoot() {
        return rootView;
    }

    @NonNull
    public static CourseTabsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseTabsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static CourseTabsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so bind gets this layout's root. A null parent with attachToParent
        // true fails at addView.
        View root = inflater.inflate(R.layout.course_tabs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static CourseTabsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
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
            // TaskRunnable sets up the same tabs and pager under the names controlView and contentView.
            return new CourseTabsBinding((ViewGroup) rootView, viewPager, rootView, tabLayout, tabLayout, viewPager, null, null, null, null);
        }
        // Only view_pager and tab_layout are checked, so the message can name only one of those
        // two IDs.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
