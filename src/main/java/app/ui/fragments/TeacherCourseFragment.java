/*
 * Lists one teacher's paid courses. onCreateView resolves teacherId and shows the teacher section
 * in place of the main one. It asks CourseViewModel to fetch, then draws whatever list the view
 * model already holds. The view model answers through the TeacherCourseView callbacks showCourses
 * and showNetworkError. The fetch repeats on swipe-to-refresh and on every onResume, and choosing
 * a course stores it in the view model.
 */
package app.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.TeacherCourseAdapter;

import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.TeacherPaidCourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.mahesh_guruji.R;

import listener.TeacherCourseView;

import java.util.List;

public class TeacherCourseFragment extends BaseFragment implements TeacherCourseView {

   public CourseViewModel courseViewModel;
   public String teacherId;
   public TeacherCourseFragment self;
   /**
    * self and callback both point to this fragment; callback goes to the view model's fetches, and
    * self goes to the adapter.
    */
   public TeacherCourseFragment callback;
   public SwipeRefreshLayout swipeRefreshLayout;
   public LinearLayout layoutToHide;
   public RecyclerView recyclerView;
   public LinearLayout noNetworkLayout;
   public TeacherCourseAdapter adapter;

   public TeacherCourseFragment() {}

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.fragment_teacher_course, container, false);
      // The field is set by the one-argument constructor. If the fragment was recreated through
      // the no-argument one, only the saved arguments still hold the id.
      if (teacherId == null && getArguments() != null) teacherId = getArguments().getString("teacherId");
      self = this;
      callback = this;
      this.swipeRefreshLayout = view.findViewById(R.id.swipe_layout);
      LinearLayout mainLayout = view.findViewById(R.id.main_layout);
      // The shared layout holds both sections; this screen shows only the teacher one.
      mainLayout.setVisibility(View.GONE);
      LinearLayout teacherLayout = view.findViewById(R.id.teacher_layout);
      teacherLayout.setVisibility(View.VISIBLE);
      this.layoutToHide = view.findViewById(R.id.no_course_layout);
      CourseViewModel viewModel = new ViewModelProvider(this).get(CourseViewModel.class);
      this.courseViewModel = viewModel;
      // teacherId is null only when no teacher was given, and it is passed to the fetch unchanged.
      viewModel.fetchAllCoursesByTeacherId(callback, this.teacherId);
      RecyclerView recyclerView = view.findViewById(R.id.course_list);
      this.recyclerView = recyclerView;
      this.noNetworkLayout = view.findViewById(R.id.no_network_layout);
      // Draws the list the view model already has before any fetch answers. It must not be null,
      // because showCourses calls isEmpty on it.
      showCourses(this.courseViewModel.getAllTeacherPaidCourse());
      this.swipeRefreshLayout.setOnRefreshListener(() -> this.courseViewModel.fetchAllCoursesByTeacherId(callback, this.teacherId));

      return view;
   }

   @Override
   public void onResume() {
      super.onResume();
      // onResume follows onCreateView, so a first display sends two fetches.
      this.courseViewModel.fetchAllCoursesByTeacherId(callback, this.teacherId);
   }

   @Override
   public void showCourses(List<TeacherPaidCourseModel> courseModels) {
      swipeRefreshLayout.setRefreshing(false);
      // An empty list shows the no-course layout and leaves the no-network layout as it is.
      if(courseModels.isEmpty()) {
         recyclerView.setVisibility(View.GONE);
         layoutToHide.setVisibility(View.VISIBLE);
         return;
      }
      
      recyclerView.setVisibility(View.VISIBLE);
      noNetworkLayout.setVisibility(View.GONE);
      layoutToHide.setVisibility(View.GONE);
      // A new adapter is built on every call, and the host activity is cast, so it has to be a
      // TeacherDetailsActivity.
      adapter = new TeacherCourseAdapter(getActivity(), self, courseModels, (TeacherDetailsActivity) getActivity());
      recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
      recyclerView.setAdapter(adapter);
      adapter.notifyDataSetChanged();
   }

   @Override
   public void showNetworkError() {
      swipeRefreshLayout.setRefreshing(false);
      recyclerView.setVisibility(View.GONE);
      noNetworkLayout.setVisibility(View.VISIBLE);
   }

   /**
    * The id is also saved in the arguments, so it survives when the system recreates the fragment
    * with the no-argument constructor.
    */
   public TeacherCourseFragment(String teacherId) {
      this.teacherId = teacherId;
      Bundle args = new Bundle();
      args.putString("teacherId", teacherId);
      setArguments(args);
   }

   @Override
   public void onCourseSelected(TeacherPaidCourseModel model) {
      // The choice is kept in the view model, not in this fragment.
      this.courseViewModel.setSelectedTeacherCourse(model);
   }
}
