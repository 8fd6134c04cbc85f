/*
 * Shows a vertical list of courses, loaded from one of three sources chosen in onViewCreated: a
 * stacked-course endpoint from a study pass saved in preferences, subscription courses, or all
 * courses (optionally for one class number). The view model calls back into setCourses,
 * onSubscriptionCourses or showNetworkError, which switch between the list, no-data and no-network
 * layouts and end the swipe refresh and progress dialog. On phones with infinite scroll on and no
 * filter, setCourses shows the first ten courses and a scroll listener appends ten more at a time
 * from the full `courses` list. onResume repeats the study pass, subscription and all-course
 * loads, but the class-number load runs only in onViewCreated.
 */
package app.ui.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.CourseAdapter3;
import app.adapter.CourseAdapter5;
import app.adapter.CourseListAdapter3;
import app.ui.binding.AllCourseBinding;

import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.StudyPassDataModel;
import com.tornevo.core.viewmodel.CourseViewModel;

import config.AppConfig;
import com.google.gson.Gson;
import logging.Logger;
import utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class AllCourseFragment extends BaseFragment implements callbacks.CourseListener, listeners.RecordVideoListener {

    /**
     * -1 means no class number was given; it selects the all-courses path and lets onViewCreated
     * read a number from the arguments.
     */
    public int classNumber = -1;
    /**
     * Matched case-insensitively as a substring of each course's exam category; read from the
     * "filter" argument, and filterCourseList replaces an empty value with the default exam
     * category.
     */
    public String filter = "";
    /**
     * Read from the "course_subscription" argument; when true, and no study pass is saved, only
     * subscription courses are shown.
     */
    public boolean subscriptionOnly;

    public CourseViewModel viewModel;
    /**
     * Set to this in onViewCreated and passed to every adapter built here.
     */
    public AllCourseFragment fragment;
    public AllCourseBinding binding;
    /**
     * Built only on the phone infinite-scroll path; the scroll listener checks it for null before
     * paging.
     */
    public CourseListAdapter3 pagedAdapter;
    public final ArrayList<CourseModel> loadedCourses = new ArrayList<>();
    /**
     * Set before a page append is scheduled and cleared after it runs, so only one delayed append
     * is pending at a time.
     */
    public Boolean loadingMore = false;

    // Adapter
    public CourseAdapter3 courseAdapter;

    public AllCourseFragment() {
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onSubscriptionCourses(List<CourseModel> list) {
        ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(false);
        // Null and empty lists both lead to the no-data layout. A new CourseAdapter3 is built on
        // every call rather than updating the old one.
        if (list != null && !list.isEmpty()) {
            ((RecyclerView) binding.courseList).setVisibility(View.VISIBLE);
            ((LinearLayout) binding.noNetworkLayout).setVisibility(View.GONE);
            ((LinearLayout) binding.noDataLayout).setVisibility(View.GONE);

            ((RecyclerView) binding.courseList).setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            courseAdapter = new CourseAdapter3(getActivity(), fragment, list, true, this, subscriptionOnly);
            ((RecyclerView) binding.courseList).setAdapter(courseAdapter);
            courseAdapter.notifyDataSetChanged();

            dismissProgressDialog();

        } else {
            ((RecyclerView) binding.courseList).setVisibility(View.GONE);
            ((LinearLayout) binding.noNetworkLayout).setVisibility(View.GONE);
            ((LinearLayout) binding.noDataLayout).setVisibility(View.VISIBLE);

            dismissProgressDialog();
        }
    }

    /**
     * Hides the list and shows the no-network layout; the no-data layout keeps whatever visibility
     * it had.
     */
    @Override
    public void showNetworkError() {
        ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(false);
        ((RecyclerView) binding.courseList).setVisibility(View.GONE);
        ((LinearLayout) binding.noNetworkLayout).setVisibility(View.VISIBLE);
    }

    /**
     * Example: with filter "SSC", contains=true keeps a course with category "ssc cgl", and
     * contains=false keeps every course whose category lacks "SSC". If the filter is still empty,
     * every course is kept. An empty filter is first replaced by the default category, and the
     * field keeps that value, so later filter.isEmpty() checks see it. Each course's category must
     * be non-null, since toUpperCase is called on it.
     */
    public List<CourseModel> filterCourseList(List<CourseModel> list, boolean contains) {
        List<CourseModel> filteredList = new ArrayList<>();
        if(AppUtils.isNullOrEmpty(filter)) {
            filter = AppConfig.getDefaultExamCategory();
        }

        if (contains) {
            for (CourseModel item : list) {
                if (item.getExamCategory().toUpperCase().contains(filter.toUpperCase())) filteredList.add(item);
            }

        } else {
            for (CourseModel item : list) {
                if (!item.getExamCategory().toUpperCase().contains(filter.toUpperCase()) || filter.isEmpty()) filteredList.add(item);
            }
        }
        Logger.log("filterCourseList : %s", list.size());
        return filteredList;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void setCourses(List<CourseModel> list) {
        // Stored before the empty check, so the scroll listener always pages against the latest
        // full list, even when that list is empty or null.
        this.courses = list;
        ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(false);
        if (AppUtils.isNullOrEmpty(list)) {
            ((RecyclerView) binding.courseList).setVisibility(View.GONE);
            ((LinearLayout) binding.noNetworkLayout).setVisibility(View.GONE);
            ((LinearLayout) binding.noDataLayout).setVisibility(View.VISIBLE);

            dismissProgressDialog();
        } else {
            ((RecyclerView) binding.courseList).setVisibility(View.VISIBLE);
            ((LinearLayout) binding.noNetworkLayout).setVisibility(View.GONE);
            ((LinearLayout) binding.noDataLayout).setVisibility(View.GONE);

            ((RecyclerView) binding.courseList).setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

            // Tablets get CourseAdapter5 fed through its differ with the courses whose category
            // does not contain the filter. Because filterCourseList defaults the filter, it is no
            // longer empty afterwards.
            if (AppUtils.isTablet()) {
                CourseAdapter5 adapter = new CourseAdapter5();
                ((RecyclerView) binding.courseList).setAdapter(adapter);
                adapter.differ.submitList(filterCourseList(list, false));
            } else {
                // Example: 25 courses start with indices 0 to 9; the scroll listener then adds 10
                // to 19 and then 20 to 24. Lists of ten or fewer go to the adapter whole.
                if (AppConfig.isInfiniteScrollEnabled() && filter.isEmpty()) {
                    if (list.size() > 10) {
                        pagedAdapter = new CourseListAdapter3((ExampurStyleCourseActivity)getActivity(), fragment, this, loadedCourses);
                        pagedAdapter.addCourses(list.subList(0, 10));
                    }
                    else {
                        pagedAdapter = new CourseListAdapter3((ExampurStyleCourseActivity)getActivity(), fragment, this, list, loadedCourses);
                    }
                    ((RecyclerView) binding.courseList).setAdapter(pagedAdapter);
                }
                else {
                    // A non-empty filter keeps only courses whose category contains it; the
                    // contains flag is true on this branch.
                    if (!AppUtils.isNullOrEmpty(filter)) {
                        courseAdapter = new CourseAdapter3(getActivity(), fragment, filterCourseList(list, !AppUtils.isNullOrEmpty(filter)), true, this, subscriptionOnly);
                    } else {
                        courseAdapter = new CourseAdapter3(getActivity(), fragment, list, true, this, subscriptionOnly);
                    }
                    ((RecyclerView) binding.courseList).setAdapter(courseAdapter);
                    courseAdapter.notifyDataSetChanged();
                }
            }
            dismissProgressDialog();
        }
    }

    public List<CourseModel> courses;

    /**
     * Fetches immediately and wires the swipe refresh to repeat the same call with the same URL
     * and study pass id; studyPass must be non-null.
     */
    public void loadStackedCourses(String apiUrl) {
        viewModel.fetchStackedCourses(this, apiUrl, studyPass.getId());

        ((SwipeRefreshLayout) binding.swipeRefresh).setOnRefreshListener(() -> viewModel.fetchStackedCourses(this, apiUrl, studyPass.getId()));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the binding's root is what the fragment shows.
        binding = AllCourseBinding.inflate(inflater);

        return (LinearLayout) binding.root;
    }

    /**
     * The class number also goes into the arguments, so a copy rebuilt through the no-argument
     * constructor recovers it in onViewCreated.
     */
    public AllCourseFragment(int classNumber) {
        this.classNumber = classNumber;
        Bundle args = new Bundle();
        args.putInt("classNumber", classNumber);
        setArguments(args);
    }

    public StudyPassDataModel studyPass;
    @Override
    public void onResume() {
        super.onResume();

        // The checks run in the same order as in onViewCreated: a saved study pass first, then
        // subscription, then all courses when no class number is set.
        if (studyPass != null) loadStackedCourses(studyPass.getApiUrl());
        else if (subscriptionOnly) onSubscriptionCourses(viewModel.getSubscriptionCourses());
        else if (classNumber == -1) setCourses(viewModel.getAllCourse());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        fragment = this;
        // Arguments are read only while the field is still -1, so a number set by the constructor
        // is not overwritten.
        if (classNumber == -1 && getArguments() != null) classNumber = getArguments().getInt("classNumber", -1);

        viewModel = new ViewModelProvider(this).get(CourseViewModel.class);

        // With no arguments, getArguments() is null and the exception is swallowed; filter and
        // subscriptionOnly then keep "" and false.
        try {
            filter = getArguments().getString("filter","");
            subscriptionOnly = getArguments().getBoolean("course_subscription",false);
        } catch (Exception ignored) {
        }

        String studyPassObject = preferences.getString("SELECTED_STUDYPASS", null);
        // Gson returns null for a null JSON string, so a missing preference leaves studyPass null.
        studyPass = new Gson().fromJson(studyPassObject, StudyPassDataModel.class);

        // With no study pass, the source is chosen in this order: class number, then subscription
        // only, then all courses.
        if (studyPass == null) {
            if (classNumber != -1) {
                Logger.log("AllCourseFragment: Class Number. %s", classNumber);
                showProgressDialog();
                viewModel.fetchAllCoursesByClass(classNumber, this);
                ((SwipeRefreshLayout) binding.swipeRefresh).setOnRefreshListener(() -> {
                    showProgressDialog();
                    viewModel.fetchAllCoursesByClass(classNumber, this);
                });

            } else if (subscriptionOnly) {
                // Shows the view model's cached subscription list at once, then fetches with
                // false; a pull-to-refresh fetches with true.
                onSubscriptionCourses(viewModel.getSubscriptionCourses());
                viewModel.fetchSubscriptionCourses(this, false);
                ((SwipeRefreshLayout) binding.swipeRefresh).setOnRefreshListener(() -> viewModel.fetchSubscriptionCourses(this, true));
            } else {
                // A non-empty cached list is shown without a network call; otherwise a fetch is
                // started and its result arrives in setCourses.
                if (!AppUtils.isNullOrEmpty(viewModel.getAllCourse())) setCourses(viewModel.getAllCourse()); else viewModel.fetchAllCourses(this);
                ((SwipeRefreshLayout) binding.swipeRefresh).setOnRefreshListener(() -> {
                    showProgressDialog();
                    viewModel.fetchAllCourses(this);
                });
            }
        } else {
            loadStackedCourses(studyPass.getApiUrl());
        }

        // The listener is attached only if infinite scroll is on and the filter is empty at this
        // moment.
        if (AppConfig.isInfiniteScrollEnabled() && filter.isEmpty()) {
            ((RecyclerView) binding.courseList).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    if (AppUtils.isAtBottom((RecyclerView) binding.courseList) && !loadingMore) {
                        // Paging stops once the adapter holds as many rows as the full `courses`
                        // list.
                        if (pagedAdapter != null && courses != null && pagedAdapter.getItemCount() != courses.size()) {
                            // A null row is added as a loading placeholder. The insert
                            // notification is posted because RecyclerView rejects adapter
                            // notifications made inside a scroll callback.
                            pagedAdapter.courses.add(null);
                            ((RecyclerView) binding.courseList).post(() -> pagedAdapter.notifyItemInserted(pagedAdapter.courses.size() - 1));
                            loadingMore = true;

                            // After 500 ms the placeholder is removed, so the size equals the
                            // count of real rows (for example 10). That size is used as both the
                            // insert position and the start of the next sublist (10 to 19, capped
                            // at courses.size()).
                            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                pagedAdapter.courses.remove(pagedAdapter.courses.size() - 1);
                                pagedAdapter.notifyItemRemoved(pagedAdapter.courses.size());
                                int scrollPosition = pagedAdapter.courses.size();

                                pagedAdapter.courses.addAll(courses.subList(pagedAdapter.courses.size(), Math.min(pagedAdapter.courses.size() + 10, courses.size())));
                                pagedAdapter.notifyItemRangeInserted(scrollPosition, pagedAdapter.courses.size() - scrollPosition);

                                loadingMore = false;
                            }, 500);
                        }
                    }
                }
            });
        }
    }

    @Override
    public void hideLoading() {
        // Only a MainActivity host has its progress dialog dismissed. Any other host is left as it is.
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
    public void onStackedCategoriesLoaded(List<CourseCategoryItem> list) {

    }

    @Override
    public void setStackList(List<StudyPassDataModel> studyPasses) {

    }

}
