/*
 * Shows the user's own courses, for one class number when given and for all classes otherwise,
 * with pull-to-refresh and paging ten rows at a time from the full `courses` list. onCreateView
 * binds the layout by hand, onViewCreated picks the fetch path and attaches the refresh and scroll
 * listeners, and the view model reports back through setCourses and showNetworkError. onResume
 * removes any saved study pass selection from shared preferences.
 */
package app.ui.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.CourseListAdapter;
import app.ui.binding.FormBinding;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.mahesh_guruji.R;

import app.listeners.ClickDispatchListener;
import logging.Logger;
import utils.AppUtils;

import java.util.List;

public class MyCourseFragment extends BaseFragment implements callbacks.CourseListener {

    public static final int NO_CLASS_NUMBER = 0;
    /**
     * -1 means no class number was given; onViewCreated then tries the arguments and, failing
     * that, loads all of the user's courses.
     */
    public int classNumber = -1;

    public CourseViewModel viewModel;
    public CourseListAdapter courseAdapter;
    public FormBinding binding;

    public MyCourseFragment fragment;
    public MyCourseFragment() {
    }

    /**
     * Set before a delayed page append is scheduled and cleared when it finishes, so scrolling
     * cannot queue a second append.
     */
    public Boolean loadingMore = false;

    /**
     * Ends the refresh, hides the list and contentLayout, and shows toolbarBinding, which
     * setCourses hides again.
     */
    @Override
    public void showNetworkError() {
        ((SwipeRefreshLayout) binding.pager).setRefreshing(false);
        ((RecyclerView) binding.tabs).setVisibility(View.GONE);
        binding.contentLayout.setVisibility(View.GONE);
        ((LinearLayout) binding.toolbarBinding).setVisibility(View.VISIBLE);
    }

    /**
     * The full course list that pages are copied from; only replaced by a non-empty list.
     */
    public List<CourseModel> courses;

    @Override
    public void setCourses(List<CourseModel> list) {
        ((LinearLayout) binding.toolbarBinding).setVisibility(View.GONE);
        ((SwipeRefreshLayout) binding.pager).setRefreshing(false);
        // A null or empty list shows contentLayout and hides the list, leaving `courses` at its
        // previous value.
        if (!AppUtils.isNullOrEmpty(list)) {
            courses = list;
            ((RecyclerView) binding.tabs).setVisibility(View.VISIBLE);
            binding.contentLayout.setVisibility(View.GONE);

            ((RecyclerView) binding.tabs).setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

            // Example: 23 courses start with indices 0 to 9, and scrolling adds 10 to 19 and then
            // 20 to 22. Ten or fewer go to the adapter whole.
            if(courses.size() > 10) {
                Logger.log("Initial 10");
                courseAdapter = new CourseListAdapter(getActivity());
                courseAdapter.addCourses(courses.subList(0, 10));
            }
            else {
                courseAdapter = new CourseListAdapter(getActivity(), courses);
            }

            ((RecyclerView) binding.tabs).setAdapter(courseAdapter);
        } else {
            binding.contentLayout.setVisibility(View.VISIBLE);
            ((RecyclerView) binding.tabs).setVisibility(View.GONE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_course, null, false);
        // Holds the id of the first missing view, used in the exception at the end.
        int id = R.id.browse_course;
        TextView browseCourse = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.browse_course);
        if (browseCourse != null) {
            ConstraintLayout root = (ConstraintLayout) view;
            RecyclerView courseList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.course_list);
            if (courseList != null) {
                SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.course_swipe_refresh);
                if (swipeRefresh != null) {
                    // This image is only checked for presence; it is not passed to the binding.
                    if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.no_corse_image) != null) {
                        LinearLayout noCourseLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.no_course_layout);
                        if (noCourseLayout != null) {
                            LinearLayout noNetworkLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.no_network_layout);
                            if (noNetworkLayout != null) {
                                TextView noPurchaseText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ypu_have_no_purchase);
                                if (noPurchaseText != null) {
                                    // The root view is passed twice, in the first and third
                                    // positions.
                                    binding = new FormBinding(root, browseCourse, root, courseList, swipeRefresh, noCourseLayout, noNetworkLayout, noPurchaseText);
                                    return root;
                                }
                                id = R.id.ypu_have_no_purchase;
                            } else {
                                id = R.id.no_network_layout;
                            }
                        } else {
                            id = R.id.no_course_layout;
                        }
                    } else {
                        id = R.id.no_corse_image;
                    }
                } else {
                    id = R.id.course_swipe_refresh;
                }
            } else {
                id = R.id.course_list;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * The class number also goes into the arguments, so a copy rebuilt through the no-argument
     * constructor recovers it in onViewCreated.
     */
    public MyCourseFragment(int classNumber) {
        this.classNumber = classNumber;
        Bundle args = new Bundle();
        args.putInt("classNumber", classNumber);
        setArguments(args);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume. AllCourseFragment reads this key in onViewCreated to choose its
        // study pass path, so after this it uses its other sources unless the key is set again.
        AppUtils.getSharedPreferences(context).edit().remove("SELECTED_STUDYPASS").apply();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        fragment = this;
        // Arguments are read only while the field is still -1, so a number set by the constructor
        // is kept.
        if (classNumber == -1 && getArguments() != null) classNumber = getArguments().getInt("classNumber", -1);
        viewModel = new ViewModelProvider(this).get(CourseViewModel.class);

        // The browse view's clicks go to ClickDispatchListener with this fragment and the code 29,
        // passed as given.
        binding.titleView.setOnClickListener(new ClickDispatchListener(this, 29));

        if (classNumber != -1) {
           Logger.log("MyCourseFragment: Class Number. %s", classNumber);
            // The class-number path refreshes through RefreshAndResultDispatcher with the code 6;
            // the other path uses DelegatingCallback with the code 2.
            viewModel.fetchMyCoursesByClass(classNumber, fragment);
            ((SwipeRefreshLayout) binding.pager).setOnRefreshListener(new app.callbacks.RefreshAndResultDispatcher(this, 6));
        } else {
            viewModel.fetchMyCourses(fragment);
            // Shows the view model's current list straight away; if it is null or empty, the empty
            // state is shown until the fetch calls setCourses.
            setCourses(viewModel.getMyCourse());
            ((SwipeRefreshLayout) binding.pager).setOnRefreshListener(new DelegatingCallback(this, 2));
        }

        ((RecyclerView) binding.tabs).addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (AppUtils.isAtBottom((RecyclerView) binding.tabs) && !loadingMore) {
                    // courseAdapter and courses are read without null checks, so setCourses must
                    // have shown a non-empty list before the list can reach its bottom.
                    if (courseAdapter.getItemCount() != courses.size()) {
                        // A null placeholder row is added, and its insert notification is posted,
                        // since RecyclerView rejects adapter notifications made inside a scroll
                        // callback.
                        courseAdapter.courses.add(null);
                        ((RecyclerView) binding.tabs).post(() -> courseAdapter.notifyItemInserted(courseAdapter.courses.size() - 1));

                        loadingMore = true;

                        // After 1000 ms the placeholder is removed, and the remaining count (for
                        // example 10) is both its old index and the start of the next sublist of
                        // at most ten rows.
                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                            courseAdapter.courses.remove(courseAdapter.courses.size() - 1);
                            int scrollPosition = courseAdapter.courses.size();
                            courseAdapter.notifyItemRemoved(scrollPosition);

                            courseAdapter.courses.addAll(courses.subList(courseAdapter.courses.size(), Math.min(courseAdapter.courses.size() + 10, courses.size())));
                            courseAdapter.notifyItemRangeInserted(scrollPosition, courseAdapter.courses.size() - scrollPosition);

                            loadingMore = false;
                        }, 1000);
                    }
                }
            }
        });
    }

    @Override
    public void hideLoading() {
        // Only a MainActivity host has its progress dialog dismissed.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).dismissProgressDialog();
        }
    }

    @Override
    public void onCourseSelected(CourseModel courseModel) {
        // The selection is kept in the view model; nothing else is done here.
        viewModel.setSelectedCourse(courseModel);
    }

    @Override
    public void onSubscriptionCourses(List<CourseModel> list) {

    }
}
