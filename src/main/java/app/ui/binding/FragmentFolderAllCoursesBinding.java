/*
 * Gives typed access to the views of the folder course list layout: a RecyclerView, a
 * SwipeRefreshLayout and two included views, each wrapped in its own binding. inflate creates the
 * tree and calls bind, which looks up each child by ID. For the two included views, bind hands the
 * found view to EmptyStateBinding.bind or NoNetworkBinding.bind before moving on, so those nested
 * bindings are built in the middle of the lookup sequence.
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
 * Views of R.layout.fragment_folder_all_courses.
 */
public final class FragmentFolderAllCoursesBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView courseRecycler;

    /**
     * Holds a binding built from the view found under no_data, not the view itself.
     */
    @NonNull
    public final EmptyStateBinding noData;

    @NonNull
    public final NoNetworkBinding noNetwork;

    @NonNull
    public final SwipeRefreshLayout refresh;

    /**
     * Every argument is stored as given, with no checks.
     */
    public FragmentFolderAllCoursesBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView courseRecycler, @NonNull EmptyStateBinding noData, @NonNull NoNetworkBinding noNetwork, @NonNull SwipeRefreshLayout refresh) {
        this.rootView = rootView;
        this.courseRecycler = courseRecycler;
        this.noData = noData;
        this.noNetwork = noNetwork;
        this.refresh = refresh;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFolderAllCoursesBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root view gets no LayoutParams from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFolderAllCoursesBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout root that bind expects; parent only
        // supplies LayoutParams.
        View root = inflater.inflate(R.layout.fragment_folder_all_courses, parent, false);
        if (attachToParent) {
            // parent must be non-null when attaching; the view is added before bind, so it stays
            // attached if bind throws.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static FragmentFolderAllCoursesBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.course_recycler;
            RecyclerView courseRecycler = rootView.findViewById(id);
            if (courseRecycler == null) {
                break missingId;
            }
            id = R.id.no_data;
            // Found as a plain View, because its type only matters to the nested binding.
            View noDataView = rootView.findViewById(id);
            if (noDataView == null) {
                break missingId;
            }
            // Built right after the lookup. An exception from EmptyStateBinding.bind leaves this
            // method as it is, without the missing-ID message, and the later lookups never run.
            EmptyStateBinding noData = EmptyStateBinding.bind(noDataView);
            id = R.id.no_network;
            View noNetworkView = rootView.findViewById(id);
            if (noNetworkView == null) {
                break missingId;
            }
            // Likewise, NoNetworkBinding.bind runs before refresh is looked up, and any exception
            // it throws ends this method.
            NoNetworkBinding noNetwork = NoNetworkBinding.bind(noNetworkView);
            id = R.id.refresh;
            SwipeRefreshLayout refresh = rootView.findViewById(id);
            if (refresh == null) {
                break missingId;
            }
            // Reached only when all four lookups succeed; the cast requires a LinearLayout root.
            return new FragmentFolderAllCoursesBinding((LinearLayout) rootView, courseRecycler, noData, noNetwork, refresh);
        }
        // id holds the first ID that found nothing; for example, if only the SwipeRefreshLayout is
        // missing, the message ends in id/refresh.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
