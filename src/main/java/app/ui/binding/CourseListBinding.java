/*
 * Binds a course list screen: a swipe-refresh container, the list inside it, and an empty-state
 * view with its text. The inflate overloads end in the three-argument form, which inflates
 * detached, adds the root to parent only on request, and calls bind. bind checks refresh, list,
 * empty_view and empty_text in that order. It throws on the first one missing, naming its resource
 * ID.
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
 * Views of R.layout.course_list.
 */
public final class CourseListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final SwipeRefreshLayout refresh;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final View emptyView;

    @NonNull
    public final View emptyText;

    public CourseListBinding(@NonNull LinearLayout rootView, @NonNull SwipeRefreshLayout refresh, @NonNull RecyclerView list, @NonNull View emptyView, @NonNull View emptyText) {
        this.rootView = rootView;
        this.refresh = refresh;
        this.list = list;
        this.emptyView = emptyView;
        this.emptyText = emptyText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CourseListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static CourseListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return this layout's root rather than parent. A null
        // parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.course_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static CourseListBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up, so after a break it still names the missing one. For
        // example, if only empty_view is absent, refresh and list pass and the message ends in
        // id/empty_view.
        int id;
        missingId: {
            id = R.id.refresh;
            SwipeRefreshLayout refresh = rootView.findViewById(id);
            if (refresh == null) {
                break missingId;
            }
            id = R.id.list;
            RecyclerView list = rootView.findViewById(id);
            if (list == null) {
                break missingId;
            }
            id = R.id.empty_view;
            View emptyView = rootView.findViewById(id);
            if (emptyView == null) {
                break missingId;
            }
            id = R.id.empty_text;
            View emptyText = rootView.findViewById(id);
            if (emptyText == null) {
                break missingId;
            }
            // Reached only after all four lookups succeed. The root must also be a LinearLayout,
            // or the cast throws ClassCastException.
            return new CourseListBinding((LinearLayout) rootView, refresh, list, emptyView, emptyText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
