/*
 * Lists free courses in a RecyclerView and switches between the list, an empty-course layout and a
 * no-network layout. onViewCreated looks up the views, then asks the CourseViewModel to fetch the
 * free course list, passing this fragment as the CourseListener. Results come back through
 * setCourses or showNetworkError, and each of these stops the pull-to-refresh spinner. A selected
 * course is passed straight to the view model, and hideLoading closes the host's loading dialog
 * when the host is a MainActivity.
 */
package app.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.CourseListAdapter;
import callbacks.CourseListener;
import listeners.ConceptRefreshListener;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;

import java.util.List;

public class FreePaidCourseFragment extends BasePaymentFragment implements CourseListener {
    public CourseViewModel viewModel;
    public TextView title;
    public CourseListAdapter courseAdapter;
    public RecyclerView courseList;
    public SwipeRefreshLayout refreshLayout;
    public LinearLayout noNetworkLayout;
    public LinearLayout noCourseLayout;
    /**
     * Holds this fragment. It is assigned in onViewCreated before being passed to
     * fetchFreeCourseList.
     */
    public FreePaidCourseFragment self;

    @Override
    public void showNetworkError() {
        // Of the three content areas, only the no-network layout is left visible here.
        refreshLayout.setRefreshing(false);
        courseList.setVisibility(View.GONE);
        noCourseLayout.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSubscriptionCourses(List<CourseModel> courseList) {

    }

    @Override
    public void onCourseSelected(CourseModel course) {
        viewModel.setSelectedCourse(course);
    }

    @Override
    public void setCourses(List<CourseModel> courses) {
        // Any response, even an empty one, first hides the no-network layout.
        noNetworkLayout.setVisibility(View.GONE);
        refreshLayout.setRefreshing(false);
        // A non-empty list gets a fresh adapter and a vertical layout manager on every call. An
        // empty list shows the no-course layout instead, and the old adapter stays set on the
        // hidden list.
        if (courses.size() > 0) {
            courseList.setVisibility(View.VISIBLE);
            noCourseLayout.setVisibility(View.GONE);
            courseAdapter = new CourseListAdapter(getActivity(), courses);
            courseList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            courseList.setAdapter(courseAdapter);
            courseAdapter.notifyDataSetChanged();
        } else {
            noCourseLayout.setVisibility(View.VISIBLE);
            courseList.setVisibility(View.GONE);
        }
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated against the container without attaching; the fragment manager attaches the
        // returned view.
        return inflater.inflate(com.tornevo.mahesh_guruji.R.layout.fragment_course_free_paid, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        self = this;
        courseList = view.findViewById(com.tornevo.mahesh_guruji.R.id.course_list);
        noNetworkLayout = view.findViewById(com.tornevo.mahesh_guruji.R.id.no_network_layout);
        refreshLayout = view.findViewById(com.tornevo.mahesh_guruji.R.id.course_swipe_refresh);
        noCourseLayout = view.findViewById(com.tornevo.mahesh_guruji.R.id.no_course_layout);
        TextView browseCourse = view.findViewById(com.tornevo.mahesh_guruji.R.id.browse_course);
        // This id comes from a different R class than the other lookups, so the layout must
        // contain a TextView with that id, or the setText call below throws.
        title = view.findViewById(com.razorpay.R.id.title);
        viewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        viewModel.fetchFreeCourseList(self);
        // Pull-to-refresh gestures go to a ConceptRefreshListener created with this fragment and
        // code 6.
        refreshLayout.setOnRefreshListener(new ConceptRefreshListener(this, 6));
        title.setText("Free Paid Course");
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void hideLoading() {
        // When the fragment is detached, getActivity returns null and instanceof is false, so the
        // call is skipped; it is also skipped for any other host activity.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).hideLoadingDialog();
        }
    }

}
