/*
 * Builds a course home screen with a list of featured courses and a three-column grid of exam
 * categories, both filled from data that CourseViewModel returns. onCreateView inflates the layout
 * and stores its six child views in binding, and onViewCreated, showNetworkError and the scroll
 * listener all read binding, so they depend on onCreateView having run first. The featured list
 * starts with at most ten items and asks for more from its scroll listener, with isLoadingMore
 * keeping a second request from being posted while it is TRUE. The fragment passes itself to both
 * adapters as their callback, and course selections go to the view model.
 */
package app.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ExamCategoryAdapter;
import app.adapter.CourseListAdapter3;
import app.callbacks.ActivityRunnable;
import callbacks.CourseListener;
import app.ui.binding.BindingHolder;
import utils.AppUtils;

import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.mahesh_guruji.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements both CourseListener and ExamCategoryAdapter.ExamCategoryListener, which lets the same
 * instance be handed to CourseListAdapter3 and ExamCategoryAdapter as their callback.
 */
public class CourseHomeFragment extends BaseFragment implements CourseListener, ExamCategoryAdapter.ExamCategoryListener {

    public BindingHolder binding;

    /**
     * Passed as the last argument to both CourseListAdapter3 constructors, and replaced by a fresh
     * empty list each time onViewCreated runs.
     */
    public ArrayList courses = new ArrayList<>();

    /**
     * Holds every course whose isFeatured value equals "1". It is null until onViewCreated, and
     * the scroll listener compares its size with the adapter's item count to tell whether any
     * featured courses are still not shown.
     */
    public ArrayList featuredCourses;

    public CourseViewModel courseViewModel;

    public CourseListAdapter3 featuredAdapter;

    /**
     * Final, so onViewCreated clears it before refilling it; without the clear, a recreated view
     * would list each category twice.
     */
    public final ArrayList categories = new ArrayList<>();

    /**
     * Matched against category names as a case-insensitive substring; null or empty means the
     * category grid is not filtered.
     */
    public String filter = "";

    /**
     * Set to TRUE when a load-more request is posted; while it stays TRUE, later scroll events
     * post nothing.
     */
    public Boolean isLoadingMore = Boolean.FALSE;

    /**
     * Set only through the one-argument constructor; the no-argument constructor leaves it null.
     */
    public CourseHomeListener listener;

    /**
     * Non-null only between onAttach and onDetach.
     */
    public Context context;

    /**
     * Used when the system recreates the fragment, because Android instantiates fragments through
     * a no-argument constructor.
     */
    public CourseHomeFragment() {
    }

    public CourseHomeFragment(CourseHomeListener listener) {
        this.listener = listener;
    }

    /**
     * Hides both lists and shows the no-network layout; it reads binding, so calling it before
     * onCreateView fails.
     */
    @Override
    public final void showNetworkError() {
        ((RecyclerView) this.binding.featuredVideosRecycler).setVisibility(View.GONE);
        ((RecyclerView) this.binding.examCategoryRecycler).setVisibility(View.GONE);
        ((LinearLayout) this.binding.noNetworkLayout).setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The root is inflated with no parent and later cast to RelativeLayout, so the layout's
        // top-level element has to be a RelativeLayout.
        View inflate = layoutInflater.inflate(R.layout.course_home_fragment_layout, null, false);
        // missingId always holds the ID of the view being looked up, so a failed check leaves it
        // naming the first missing view; for example, if featuredVideosText is absent, missingId
        // equals R.id.featuredVideosText when the exception is thrown.
        int missingId = R.id.examCategoryRecycler;
        RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.examCategoryRecycler);
        if (recyclerView != null) {
            missingId = R.id.examCategoryText;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.examCategoryText);
            if (textView != null) {
                missingId = R.id.featuredVideosRecycler;
                RecyclerView recyclerView2 = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.featuredVideosRecycler);
                if (recyclerView2 != null) {
                    missingId = R.id.featuredVideosText;
                    TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.featuredVideosText);
                    if (textView2 != null) {
                        missingId = R.id.no_network_layout;
                        LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.no_network_layout);
                        if (linearLayout != null) {
                            missingId = R.id.tap_to_retry;
                            TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tap_to_retry);
                            if (textView3 != null) {
                                RelativeLayout relativeLayout = (RelativeLayout) inflate;
                                // BindingHolder takes the root followed by the six children in the
                                // order they were looked up.
                                this.binding = new BindingHolder(relativeLayout, recyclerView, textView, recyclerView2, textView2, linearLayout, textView3);
                                return relativeLayout;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the six lookups returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Clearing the field keeps it from referring to the host after the fragment has detached.
        this.context = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // ViewModelProvider(this) scopes the view model to this fragment rather than to its
        // activity.
        this.courseViewModel = (CourseViewModel) new ViewModelProvider(this).get(CourseViewModel.class);
        // If there are no arguments, the exception is swallowed and filter stays "". Arguments
        // without a "filter" key set filter to null, which is then passed to AppUtils.isNullOrEmpty.
        try {
            this.filter = getArguments().getString("filter");
        } catch (Exception unused) {
        }
        ((RecyclerView) this.binding.featuredVideosRecycler).setNestedScrollingEnabled(false);
        ((RecyclerView) this.binding.examCategoryRecycler).setNestedScrollingEnabled(false);
        this.courses = new ArrayList<>();
        this.featuredCourses = new ArrayList<>();
        this.courseViewModel.fetchCategories();
        // Keeps only courses whose isFeatured value is exactly "1". Comparing "1".equals(...)
        // means a null flag counts as not featured instead of throwing.
        List<CourseModel> allCourse = this.courseViewModel.getAllCourse();
        ArrayList arrayList = new ArrayList<>();
        for (CourseModel courseModel : allCourse) {
            if ("1".equals(courseModel.getIsFeatured())) {
                arrayList.add(courseModel);
            }
        }
        this.featuredCourses = arrayList;
        // With no featured courses the header and list are hidden and featuredAdapter stays null.
        if (!AppUtils.isNullOrEmpty(arrayList)) {
            this.binding.featuredVideosText.setVisibility(View.VISIBLE);
            ((RecyclerView) this.binding.featuredVideosRecycler).setVisibility(View.VISIBLE);
            ((LinearLayout) this.binding.noNetworkLayout).setVisibility(View.GONE);
            utils.TextParamsLayoutUtils.setLinearLayout(1, false, (RecyclerView) this.binding.featuredVideosRecycler);
            // Start with the first ten featured courses; the rest are added while scrolling.
            if (this.featuredCourses.size() > 10) {
                // With more than ten featured courses, the adapter starts from courses and gets
                // the first ten added. For example, with 25 featured, getItemCount starts at 10,
                // and the scroll listener can then ask for more because 10 differs from 25.
                this.featuredAdapter = new CourseListAdapter3((ExampurStyleCourseActivity) getActivity(), this, this, this.courses);
                featuredAdapter.addCourses(this.featuredCourses.subList(0, 10));
            } else {
                // With ten or fewer, every featured course is passed in at once, so the item count
                // equals featuredCourses.size() and the scroll listener posts nothing.
                this.featuredAdapter = new CourseListAdapter3((ExampurStyleCourseActivity) getActivity(), this, this, this.featuredCourses, this.courses);
            }
            ((RecyclerView) this.binding.featuredVideosRecycler).setAdapter(featuredAdapter);
        } else {
            this.binding.featuredVideosText.setVisibility(View.GONE);
            ((RecyclerView) this.binding.featuredVideosRecycler).setVisibility(View.GONE);
        }
        // Drops the "For All" and "My Courses" entries (ignoring case) before either filtering
        // branch runs.
        this.categories.clear();
        for (CourseCategoryItem item : this.courseViewModel.getCourseCategoriesFromCache()) {
            if (!item.getExamCategory().equalsIgnoreCase("For All")
                    && !item.getExamCategory().equalsIgnoreCase("My Courses")) {
                this.categories.add(item);
            }
        }
        ExamCategoryAdapter categoryAdapter;
        // With a filter, categories are kept by a case-insensitive substring match on their name;
        // for example, filter "ssc" keeps "SSC CGL". Without one, only categories for which
        // getCategoryCourses returns a non-empty result are kept.
        if (!AppUtils.isNullOrEmpty(this.filter)) {
            ArrayList<CourseCategoryItem> matchingCategories = new ArrayList<>();
            for (CourseCategoryItem item : (ArrayList<CourseCategoryItem>) this.categories) {
                if (item.getExamCategory().toUpperCase().contains(this.filter.toUpperCase())) {
                    matchingCategories.add(item);
                }
            }
            categoryAdapter = new ExamCategoryAdapter(matchingCategories, this);
        } else {
            ArrayList<CourseCategoryItem> nonEmptyCategories = new ArrayList<>();
            for (CourseCategoryItem item : (ArrayList<CourseCategoryItem>) this.categories) {
                if (!AppUtils.isNullOrEmpty(this.courseViewModel.getCategoryCourses(item.getExamCategory()))) {
                    nonEmptyCategories.add(item);
                }
            }
            categoryAdapter = new ExamCategoryAdapter(nonEmptyCategories, this);
        }
        ((RecyclerView) this.binding.examCategoryRecycler).setLayoutManager(new GridLayoutManager(requireContext(), 3));
        ((RecyclerView) this.binding.examCategoryRecycler).setAdapter(categoryAdapter);
        ((RecyclerView) this.binding.featuredVideosRecycler).addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Load more featured courses once the end of the list is reached.
                if (AppUtils.isAtBottom((RecyclerView) binding.featuredVideosRecycler) && !isLoadingMore) {
                    CourseHomeFragment fragment = CourseHomeFragment.this;
                    // Equal counts mean every featured course is already in the adapter, so there
                    // is nothing more to load.
                    if (fragment.featuredAdapter.getItemCount() != fragment.featuredCourses.size()) {
                        ((RecyclerView) fragment.binding.featuredVideosRecycler).post(new ActivityRunnable(fragment, 3));
                        // Set between the two posts so that scroll events arriving in the meantime
                        // do not post the same pair again.
                        fragment.isLoadingMore = Boolean.TRUE;
                        // The second runnable runs on the main thread 500 ms after the first was
                        // posted to the recycler.
                        new Handler(Looper.getMainLooper()).postDelayed(new app.callbacks.ScreenUpdateRunnable(fragment, 4), 500L);
                    }
                }
            }
        });
    }

    /**
     * Required by CourseListener; this fragment does nothing with the list.
     */
    @Override
    public final void setCourses(List<CourseModel> list) {
    }

    @Override
    public final void onCourseSelected(CourseModel courseModel) {
        // Stores the tapped course in the view model.
        this.courseViewModel.setSelectedCourse(courseModel);
    }

    /**
     * Required by the implemented interface; does nothing here.
     */
    @Override
    public final void onSubscriptionCourses(List<CourseModel> list) {
    }

    @Override
    public final void hideLoading() {
        // Only a MainActivity host has its progress dialog dismissed. Other hosts ignore the request.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).dismissProgressDialog();
        }
    }
}
