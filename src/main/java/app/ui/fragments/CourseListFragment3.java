/*
 * Lists courses for one exam category, for subscription courses, or for a study pass saved in
 * shared preferences. It pulls the lists from CourseViewModel and redraws a RecyclerView inside a
 * swipe-refresh layout. onViewCreated reads the subscription flag and the saved study pass, starts
 * the first fetch with the fragment itself as the listener, draws whatever the view model already
 * holds, and wires pull-to-refresh to the matching fetch. Incoming lists pass through setCourses
 * or onSubscriptionCourses, and onResume redraws from the view model's cached lists. loadCourses
 * picks an adapter by app settings and falls back to CourseAdapter4 when building the chosen one
 * throws.
 */
package app.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.CourseAdapter3;
import app.adapter.CourseAdapter4;
import app.adapter.CourseAdapter5;
import app.adapter.CourseListAdapter3;
import config.AppConfig;
import callbacks.CourseListener;
import listeners.RecordVideoListener;
import app.ui.binding.CourseListBinding;
import utils.AppUtils;

import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.StudyPassDataModel;
import com.tornevo.core.viewmodel.CourseViewModel;

import com.google.gson.Gson;
import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

public class CourseListFragment3 extends BaseFragment implements CourseListener, RecordVideoListener {

    /**
     * Holds this fragment once onViewCreated has run; it is the listener handed to the adapters
     * and to every view model fetch.
     */
    public CourseListFragment3 courseFragment;
    /**
     * Set only by the String constructor; an empty or null value means all courses rather than one
     * category.
     */
    public String category;
    public CourseListBinding binding;
    public CourseViewModel viewModel;
    /**
     * Read from the course_subscription argument in onViewCreated; when true, the fragment draws
     * the subscription lists through showCourses instead of loadCourses.
     */
    public boolean isSubscription = false;
    /**
     * Passed only to CourseListAdapter3, and replaced with a fresh empty list on each
     * onViewCreated.
     */
    public ArrayList<String> courseList = new ArrayList<>();
    /**
     * Parsed from the SELECTED_STUDYPASS preference; when non-null, every load and refresh
     * switches to the study pass lists.
     */
    public StudyPassDataModel studyPass;

    public CourseListFragment3(String category) {
        this.category = category;
    }

    public CourseListFragment3() {}

    public CourseListFragment3(CourseCategoryItem item) {}

    /**
     * Draws the given list with CourseAdapter3 in subscription form and skips the mode checks made
     * in loadCourses.
     */
    public void showCourses(List<CourseModel> courses) {
        ((SwipeRefreshLayout) binding.refresh).setRefreshing(false);
        binding.list.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        CourseAdapter3 adapter = new CourseAdapter3(getActivity(), courseFragment, courses, category, this, isSubscription);
        binding.list.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showNetworkError() {
        ((SwipeRefreshLayout) binding.refresh).setRefreshing(false);
        binding.list.setVisibility(View.GONE);
        binding.emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStackedCategoriesLoaded(List<CourseCategoryItem> categories) {

    }

    @Override
    public void setCourses(List<CourseModel> courses) {
        // With no category the delivered list is used as it is. Otherwise the list is re-read from
        // the view model: from the study pass lists when a pass is saved, else from the plain
        // category lists.
        loadCourses(AppUtils.isNullOrEmpty(category) ? courses : studyPass != null ? viewModel.getStudyPassCategoryCourses(category) : viewModel.getCategoryCourses(category));
    }

    @Override
    public void onSubscriptionCourses(List<CourseModel> courses) {
        showCourses(courses);
    }

    public void loadCourses(List<CourseModel> courses) {
        ((SwipeRefreshLayout) binding.refresh).setRefreshing(false);
        try {
            binding.list.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

            // In filtered mode CourseAdapter5 receives its items through its differ, so only this
            // category's courses are submitted; with no category, only featured ones are
            // submitted.
            if (AppUtils.isFilteredCourseMode()) {
                CourseAdapter5 ca = new CourseAdapter5();
                binding.list.setAdapter(ca);
                List<CourseModel> filtered = filterCourses(courses, category);
                ca.differ.submitList(filtered);
            } else if (AppConfig.isAlternateCourseLayoutEnabled()) {
                // Casts the host to the alternate-layout activity type; under any other host the
                // ClassCastException drops to the fallback adapter in the catch block.
                CourseListAdapter3 adapter = new CourseListAdapter3((ExampurStyleCourseActivity) getActivity(), courseFragment, courses, category, this, courseList);
                binding.list.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            } else {
                Timber.d("Trending - %s", filterCourses(courses, "").size());
                // In the default layout, featured courses are shown on their own when there are
                // any. For example, three courses flagged 1, 0, 1 give a two-item list. With none
                // featured, the whole list is shown with the category.
                if (!AppUtils.isNullOrEmpty(filterCourses(courses, ""))) {
                    CourseAdapter3 adapter = new CourseAdapter3(getActivity(), courseFragment, filterCourses(courses, ""), this, isSubscription, true);
                    binding.list.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                } else {
                    CourseAdapter3 adapter = new CourseAdapter3(getActivity(), courseFragment, courses, category, this, isSubscription);
                    binding.list.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }

            }
        } catch (Exception e) {
            // Fallback for any exception in the try block; it casts the host to
            // CategorizedCourseActivity, so that cast must hold or this exception escapes too.
            CourseAdapter4 adapter = new CourseAdapter4((CategorizedCourseActivity) getActivity(), courseFragment, this, courses, category);
            binding.list.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            binding.list.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            e.printStackTrace();
        }
    }

    // An empty category selects the featured courses instead.
    public final List<CourseModel> filterCourses(List<CourseModel> list, String category) {
        // Builds a new list and leaves the input untouched. Category matching ignores case, so
        // "ssc" keeps a course whose exam category is "SSC"; featured means the isFeatured string
        // equals exactly "1".
        List<CourseModel> course = new ArrayList<>();
        if (!AppUtils.isNullOrEmpty(category)) {
            for (CourseModel courseModel : list) {
                if (courseModel.getExamCategory().equalsIgnoreCase(category)) {
                    course.add(courseModel);
                }
            }
            return course;
        } else {
            for (CourseModel courseModel : list) {
                if (courseModel.getIsFeatured().equals("1")) {
                    course.add(courseModel);
                }
            }
            return course;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the root is returned for the fragment to attach.
        binding = CourseListBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        // Runs after onViewCreated, so viewModel is already set. It redraws from cached lists in
        // the same order of precedence as onViewCreated: study pass, then subscription, then all
        // or category courses.
        super.onResume();
        if (studyPass != null) {
            loadCourses(viewModel.getStudyPassCategoryCourses(category));
        } else if (isSubscription) {
            showCourses(viewModel.getSubscriptionCourses());
        } else {
            loadCourses(AppUtils.isNullOrEmpty(category) ? viewModel.getAllCourse() : viewModel.getCategoryCourses(category));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        try {
            // getArguments() is null when the fragment was built without arguments; the exception
            // is swallowed and the flag keeps its default false.
            this.isSubscription = getArguments().getBoolean("course_subscription", false);
        } catch (Exception e) {
        }

        // Must be set before any fetch below, because the fetches and refresh lambdas pass
        // courseFragment as their listener.
        courseFragment = this;
        binding.emptyText.setVisibility(View.GONE);
        binding.emptyText.setVisibility(View.GONE);
        viewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        preferences = AppUtils.getSharedPreferences(getActivity());
        courseList = new ArrayList<>();
        Gson jsonParser = new Gson();
        // Gson returns null for a null string, so studyPass stays null when no pass has been
        // saved.
        studyPass = jsonParser.fromJson(preferences.getString("SELECTED_STUDYPASS", null), StudyPassDataModel.class);

        if (studyPass != null) {
            studyPass.getApiUrl();
            loadCourses(viewModel.getStudyPassCategoryCourses(category));
            // With a pass saved, refresh refetches that pass's stacked courses from its own API
            // URL and id.
            binding.refresh.setOnRefreshListener(() -> {
                viewModel.fetchStackedCourses(courseFragment, studyPass.getApiUrl(), studyPass.getId());
                showToast("Refreshing");
            });
        } else {
            // Subscription courses are refetched on every view creation; the full list is fetched
            // only when the view model holds none yet, so a cached list is reused.
            if (isSubscription) {
                viewModel.fetchSubscriptionCourses(courseFragment, false);
            } else if (AppUtils.isNullOrEmpty(viewModel.getAllCourse())) {
                viewModel.fetchAllCourses(courseFragment);
            }
            if (isSubscription) {
                // Draws the view model's current subscription courses for this category right
                // away, without waiting for the fetch started above.
                showCourses(viewModel.getSubcriptionCategoryCourses(category));
                binding.refresh.setOnRefreshListener(() -> {
                    viewModel.fetchSubscriptionCourses(courseFragment, true);
                    showToast("Refreshing");
                });
            } else if (AppUtils.isNullOrEmpty(category)) {
                loadCourses(viewModel.getAllCourse());
                binding.refresh.setOnRefreshListener(() -> {
                    viewModel.fetchAllCourses(courseFragment);
                    showToast("Refreshing");
                });
            } else {
                loadCourses(viewModel.getCategoryCourses(category));
                binding.refresh.setOnRefreshListener(() -> {
                    viewModel.fetchCategoryCourses(courseFragment, category);
                    showToast("Refreshing");
                });
            }
        }
    }

    @Override
    public void setStackList(List<StudyPassDataModel> studyPasses) {

    }

    @Override
    public void setSelectedCourse(CourseModel course) {
        // Stores the tapped course in the fragment-scoped view model.
        viewModel.setSelectedCourse(course);
    }

    @Override
    public void hideLoading() {
        // Only a MainActivity host has a progress dialog to dismiss; under any other host this
        // call does nothing.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).dismissProgressDialog();
        }
    }
}
