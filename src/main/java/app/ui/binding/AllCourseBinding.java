/*
 * Binds the course-list layout under a LinearLayout root: a swipe-refresh container, a
 * RecyclerView, and LinearLayouts with IDs no_network_layout and no_data_layout. The inflate
 * overloads end in bind, which looks up the four children in that order and throws naming the
 * first one missing. The extra root field receives the same view as rootView, so both refer to the
 * layout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.all_course.
 */
public final class AllCourseBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final RecyclerView courseList;

    @NonNull
    public final LinearLayout noNetworkLayout;

    @NonNull
    public final LinearLayout noDataLayout;

    /**
     * Set by bind to the same object as rootView, but typed View.
     */
    @NonNull
    public final View root;

    /**
     * Public constructor with no checks; bind passes rootView twice, as the LinearLayout root and
     * as root.
     */
    public AllCourseBinding(@NonNull LinearLayout rootView, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView courseList, @NonNull LinearLayout noNetworkLayout, @NonNull LinearLayout noDataLayout, @NonNull View root) {
        this.rootView = rootView;
        this.swipeRefresh = swipeRefresh;
        this.courseList = courseList;
        this.noNetworkLayout = noNetworkLayout;
        this.noDataLayout = noDataLayout;
        this.root = root;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AllCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AllCourseBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static AllCourseBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the layout root is returned. With attachToParent
        // true it is added by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.all_course, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static AllCourseBinding bind(@NonNull View rootView) {
        // Holds the ID being searched, so the first null lookup breaks out with id naming that
        // view. For example, if course_list is missing, the message names course_list even when
        // both later layouts are missing too.
        int id;
        missingId: {
            id = R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
            if (swipeRefresh == null) {
                break missingId;
            }
            id = R.id.course_list;
            RecyclerView courseList = rootView.findViewById(id);
            if (courseList == null) {
                break missingId;
            }
            id = R.id.no_network_layout;
            LinearLayout noNetworkLayout = rootView.findViewById(id);
            if (noNetworkLayout == null) {
                break missingId;
            }
            id = R.id.no_data_layout;
            LinearLayout noDataLayout = rootView.findViewById(id);
            if (noDataLayout == null) {
                break missingId;
            }
            // The same rootView goes in two positions: cast to LinearLayout for rootView, and
            // uncast for root.
            return new AllCourseBinding((LinearLayout) rootView, swipeRefresh, courseList, noNetworkLayout, noDataLayout, rootView);
        }
        // Reached only through a break after a failed lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
