/*
 * Shows the courses cached in the activity-scoped CourseViewModel as a vertical list, filtered by
 * the category and sub-category passed in the fragment arguments. onViewCreated reads the
 * arguments and the cached list, then builds a CourseAdapter4 that gets this fragment twice as a
 * callback. A tapped course goes back into the shared view model. showNetworkError swaps the list
 * for the no-network layout.
 */
package app.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CourseAdapter4;
import callbacks.CourseListener;

import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.mahesh_guruji.R;

import java.util.ArrayList;
import java.util.List;

public class CourseListFragment extends BaseFragment implements CourseListener
{
    public RecyclerView courseRecycler;
    public LinearLayout noNetworkLayout;
    public CourseViewModel courseViewModel20;

    public String categoryName = "";

    public CourseListFragment() {
        new ArrayList<>();
        new ArrayList<>();
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.course_sub_category_fragment, container, false);
        return root;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        courseRecycler = view.findViewById(R.id.recycler);
        // The provider is keyed on the host activity, so this fragment receives the same
        // CourseViewModel instance as the activity and any other fragment that asks with that
        // owner.
        courseViewModel20 = new ViewModelProvider(requireActivity()).get(CourseViewModel.class);
        noNetworkLayout = view.findViewById(R.id.no_network_layout);

        // The argument bundle must be present, or getArguments() returns null and this call
        // throws. A missing key yields null.
        String subCategory = getArguments().getString("sub_category");
        categoryName = getArguments().getString("category");

        List<CourseModel> allCourse = courseViewModel20.getAllCourse();

        // With a null or empty list, both views keep their layout defaults. Only showNetworkError
        // switches them.
        if(allCourse != null && !allCourse.isEmpty()) {
            courseRecycler.setVisibility(View.VISIBLE);
            noNetworkLayout.setVisibility(View.GONE);
            // The host must be a CategorizedCourseActivity for this cast to succeed. A
            // sub-category of "All", in any letter case, is passed as "", so "all" and "ALL" both
            // become "".
            CourseAdapter4 adapter = new CourseAdapter4(((CategorizedCourseActivity) getActivity()), this, this, allCourse, categoryName,
                    subCategory.equalsIgnoreCase("All") ? "" : subCategory);
            courseRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
            courseRecycler.setAdapter(adapter);
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
    }

    /**
     * Left empty because this fragment takes its list from the view model in onViewCreated.
     */
    @Override
    public final void onSubscriptionCourses(List<CourseModel> courses) {

    }

    @Override
    public final void setCourses(List<CourseModel> courses) {

    }

    @Override
    public final void onCourseSelected(@NonNull CourseModel courseModel) {
        // The selection is only stored in the activity-scoped view model. This fragment does
        // nothing more with it.
        courseViewModel20.setSelectedCourse(courseModel);
    }

    @Override
    public final void showNetworkError() {
        // Both views are assigned in onViewCreated, so this must not run before the view exists.
        courseRecycler.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hideLoading() {
        // Does nothing when the host is any activity other than MainActivity.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).dismissProgressDialog();
        }
    }
}
