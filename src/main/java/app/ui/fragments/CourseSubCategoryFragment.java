/*
 * Shows Google Drive courses for one sub-category of a category, both read from the fragment
 * arguments. When the view is created it looks up the activity-scoped CourseViewModel, so
 * selection state is shared with other fragments of the same activity. It then observes the
 * category's list through a DriveListObserver tied to the view lifecycle. Picking a course stores
 * it in the view model, and a no-network callback swaps the list for the offline layout.
 */
package app.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.GoogleDriveCourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.mahesh_guruji.R;

import listeners.GoogleDriveCourseListener;

import java.util.ArrayList;
import java.util.List;

public class CourseSubCategoryFragment extends BaseFragment implements GoogleDriveCourseListener {

    public static final int DEFAULT_POSITION = 0;

    public RecyclerView recyclerView;
    public LinearLayout noNetworkLayout;

    public CourseViewModel viewModel;
    /**
     * Starts empty and is replaced from the "category" argument in onViewCreated.
     */
    public String category;

    public CourseSubCategoryFragment() {
        new ArrayList<>();
        new ArrayList<>();
        category = "";
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        return inflater.inflate(R.layout.course_sub_category_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView = view.findViewById(R.id.recycler);
        viewModel = new ViewModelProvider(requireActivity()).get(CourseViewModel.class);
        noNetworkLayout = view.findViewById(R.id.no_network_layout);

        // getArguments() must be non-null here; a fragment created without an arguments bundle
        // throws NullPointerException on this line.
        String subCategory = getArguments().getString("sub_category");
        category = getArguments().getString("category");

        // Observing with the view lifecycle owner stops updates when the view is destroyed, so a
        // recreated view does not receive callbacks through a stale observer.
        viewModel.getGDSubCategorizedList(category).observe(getViewLifecycleOwner(), new DriveListObserver(this, subCategory));
    }

    @Override
    public void showCourses(List<GoogleDriveCourseModel> courses) {
    }

    @Override
    public void showNoNetwork() {
        // Hides the list and shows the offline layout; nothing shown here switches them back.
        recyclerView.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCourseSelected(GoogleDriveCourseModel c) {
        // The selection goes into the activity-scoped view model, where other observers of the
        // same activity can read it.
        viewModel.setSelectedGDCourse(c);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void stopRefreshing() {

    }
}
