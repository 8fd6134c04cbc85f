/*
 * Shows one teacher's courses in a pull-to-refresh list, using the teacher section of a layout
 * whose main section is hidden. onCreateView finds the views, asks the fragment-scoped view model
 * to fetch the courses with this fragment as listener, and at once renders the list the view model
 * already holds. A swipe and every onResume ask again. The listener methods here update the views:
 * showCourses rebuilds the adapter or shows the empty layout, showNoNetwork shows the no-network
 * layout, and each of the three stops the spinner.
 */
package app.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.GoogleDriveCourseAdapter;
import listeners.GoogleDriveCourseListener;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.GoogleDriveCourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.mahesh_guruji.R;

import java.util.List;

/**
 * Lists the courses of one teacher. teacherId comes from the one-argument constructor, which also
 * keeps it in the arguments, so a fragment recreated through the empty one reads it back.
 */
public class TeacherCoursesFragment extends BaseFragment implements GoogleDriveCourseListener {

    /**
     * listener and host both hold this fragment; listener goes to the fetch calls and host goes to
     * the adapter.
     */
    public TeacherCoursesFragment listener;
    public TeacherCoursesFragment host;
    public LinearLayout noNetworkLayout;
    public GoogleDriveCourseAdapter adapter;
    public RecyclerView courseList;
    public SwipeRefreshLayout swipeRefresh;
    public CourseViewModel viewModel;
    public LinearLayout emptyLayout;
    public String teacherId;

    public TeacherCoursesFragment() {
    }

    public TeacherCoursesFragment(String teacherId) {
        this.teacherId = teacherId;
        Bundle args = new Bundle();
        args.putString("teacherId", teacherId);
        setArguments(args);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_teacher_course, container, false);
        // A value set by the constructor is kept; the arguments are read only when the field is
        // still null, as after recreation.
        if (teacherId == null && getArguments() != null) teacherId = getArguments().getString("teacherId");

        host = this;
        listener = this;

        swipeRefresh = view.findViewById(R.id.swipe_layout);

        LinearLayout mainLayout = view.findViewById(R.id.main_layout);
        // Hides the general section and shows the teacher section of the layout.
        mainLayout.setVisibility(View.GONE);

        LinearLayout teacherLayout = view.findViewById(R.id.teacher_layout);
        teacherLayout.setVisibility(View.VISIBLE);

        emptyLayout = view.findViewById(R.id.no_course_layout);

        viewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        viewModel.fetchAllGDCoursesbyTeacherId(listener, teacherId);

        courseList = view.findViewById(R.id.course_list);
        noNetworkLayout = view.findViewById(R.id.no_network_layout);

        // Renders the view model's current list straight away, so every view showCourses touches
        // must be found above; the list must not be null.
        showCourses(viewModel.getAllTeacherGDCourse());

        // Swipe to refresh
        swipeRefresh.setOnRefreshListener(() -> viewModel.fetchAllGDCoursesbyTeacherId(listener, teacherId));

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks for the list again each time the fragment resumes, so it is fresh when the user
        // comes back from another screen.
        viewModel.fetchAllGDCoursesbyTeacherId(listener, teacherId);
    }

    @Override
    public void onCourseSelected(GoogleDriveCourseModel model) {
        viewModel.setSelectedGDCourse(model);
    }

    @Override
    public void showCourses(List<GoogleDriveCourseModel> courses) {

        swipeRefresh.setRefreshing(false);

        // An empty list returns before the no-network layout is touched, so a no-network view
        // shown earlier stays visible.
        if (courses.isEmpty()) {
            courseList.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            return;
        }

        courseList.setVisibility(View.VISIBLE);
        noNetworkLayout.setVisibility(View.GONE);
        // The cast requires the host to be TeacherDetailsActivity; any other host makes it throw
        // ClassCastException.
        adapter = new GoogleDriveCourseAdapter((TeacherDetailsActivity) getActivity(), host, courses);
        courseList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        courseList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void stopRefreshing() {
        // The null check covers a call made before onCreateView has set swipeRefresh.
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public void showNoNetwork() {
        swipeRefresh.setRefreshing(false);
        courseList.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.VISIBLE);
    }
}
