/*
 * Lists a category's courses through an activity-scoped CourseViewModel. onCreateView checks four
 * required views and wraps them in a ViewClickHandler, where second is the frame, third the pager,
 * fourth the swipe layout and fifth the tabs. onViewCreated restores category, wires the pager,
 * swipe and tabs, and then either fetches all courses or observes the category at once. A fetch
 * ends in setCourses, which re-observes the category through a ChangeListener. showSubCategories
 * chooses between the embedded list and the pager.
 */
package app.ui.fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import app.adapter.CategoryPagerAdapter;
import app.listeners.ChangeListener;
import app.ui.binding.ViewClickHandler;

import callbacks.CourseListener;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseSubCategoryResponse;
import com.tornevo.core.model.SubCategoryType;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.mahesh_guruji.R;
import com.google.android.material.tabs.TabLayout;

import app.navigation.FragmentNavigator;
import utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one category's courses. If exactly one sub-category other than "all" exists, it embeds a
 * single CourseListFragment. Otherwise it shows a tabbed pager of sub-categories. It passes
 * itself as the CourseListener so the view model can call back after fetchAllCourses.
 */
public class SubCategoryFragment2 extends BaseFragment implements CourseListener {

    /**
     * Pull-to-refresh is allowed only while the pager shows this page index.
     */
    public static final int INITIAL_POSITION = 0;
    public ViewClickHandler binding;
    public CourseViewModel viewModel;
    public String category;
    /**
     * Set from getActivity each time showSubCategories runs.
     */
    public FragmentActivity activity;

    public SubCategoryFragment2() {
    }

    /**
     * Also stores the category in the arguments, so onViewCreated can restore it when the fragment
     * is rebuilt through the no-argument constructor.
     */
    public SubCategoryFragment2(String category) {
        this.category = category;
        Bundle args = new Bundle();
        args.putString("category", category);
        setArguments(args);
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Inflated with no parent; the root is cast to LinearLayout when the binding is built.
        View view = inflater.inflate(R.layout.fragment_category_course_2, null, false);
        // id always holds the view being looked up, so the exception names the first one that is
        // missing.
        int id = R.id.fragment_layout;
        FrameLayout fragmentLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fragment_layout);
        if (fragmentLayout != null) {
            id = R.id.subcategory_viewpager;
            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, R.id.subcategory_viewpager);
            if (viewPager != null) {
                id = R.id.swipe_layout;
                SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.swipe_layout);
                if (swipeLayout != null) {
                    id = R.id.test_series_tabs;
                    TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(view, R.id.test_series_tabs);
                    if (tabs != null) {
                        // Argument order decides the field names: fragmentLayout becomes second,
                        // viewPager third, swipeLayout fourth and tabs fifth.
                        binding = new ViewClickHandler((LinearLayout) view, fragmentLayout, viewPager, swipeLayout, tabs, 3);
                        return binding.getLayout();
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fills category from the arguments only when the field is empty, as it is after the
        // no-argument constructor.
        if (category == null && getArguments() != null) category = getArguments().getString("category");
        // Scoped to the activity, so courses already fetched by any fragment in the same activity
        // are reused here.
        viewModel = new ViewModelProvider(requireActivity()).get(CourseViewModel.class);
        final ProgressDialog dialog = new ProgressDialog(getContext());
        ((ViewPager) binding.third).addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public final void onPageScrolled(final int position, final float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public final void onPageSelected(final int position) {
                SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) binding.fourth;
                // Enables pull-to-refresh only when the selected page is index 0; on any other
                // page it is disabled.
                if (swipeLayout != null) swipeLayout.setEnabled(position == INITIAL_POSITION);
            }

            @Override
            public final void onPageScrollStateChanged(final int state) {

            }
        });
        ((SwipeRefreshLayout) binding.fourth).setOnRefreshListener(() -> viewModel.fetchAllCourses(this));

        ((TabLayout) binding.fifth).setupWithViewPager((ViewPager) binding.third);
        // With no cached courses it shows progress and fetches, and setCourses later hides the
        // progress and starts observing. With courses cached it observes the category directly,
        // but only while an activity is attached.
        if (AppUtils.isNullOrEmpty(viewModel.getAllCourse())) {
            showProgressDialog();
            viewModel.fetchAllCourses(this);
        } else if (getActivity() != null) viewModel.getCategory(category)
                .observe(getViewLifecycleOwner(), new CourseSubCategoryObserver(this));
    }

    @Override
    public final void setCourses(final List<CourseModel> courses) {
        // Stops the refresh spinner when the fetch was started by a swipe.
        if (((SwipeRefreshLayout) binding.fourth).isRefreshing()) ((SwipeRefreshLayout) binding.fourth).setRefreshing(false);
        dismissProgressDialog();
        // The callback can arrive after the fragment's view is gone. Observing needs the view's
        // lifecycle as the owner, so this is skipped then.
        if (getView() != null) {
            // Clears this view's observers on the object getCategory returns before adding a new
            // one, so each refresh fetch does not add another ChangeListener.
            viewModel.getCategory(category).removeObservers(getViewLifecycleOwner());
            viewModel.getCategory(category)
                    .observe(getViewLifecycleOwner(), new ChangeListener(this, 1));
        }
    }

    /**
     * Ignored; this screen reacts only to setCourses.
     */
    @Override
    public final void onSubscriptionCourses(final List<CourseModel> courses) {

    }

    /**
     * Drops types named "all" in any letter case, then picks the layout. For example, [all, maths]
     * leaves [maths], which gives one embedded list for maths. [all] leaves nothing, and [all,
     * maths, science] leaves two, and both of these use the pager. The pager receives the
     * unfiltered getTypes list, so "all" still gets a page there.
     */
    public final void showSubCategories(CourseSubCategoryResponse courseSubCategoryResponse) {
        List<SubCategoryType> allCategories = courseSubCategoryResponse.getTypes();
        List<SubCategoryType> subCategories = new ArrayList<>();

        for (SubCategoryType subCategoryType : allCategories) {
            if (!subCategoryType.getType().equalsIgnoreCase("all")) subCategories.add(subCategoryType);
        }
        activity = getActivity();
        if ((AppUtils.isNullOrEmpty(subCategories)) || (subCategories.size() > 1)) {
            // getChildFragmentManager throws when the fragment is not attached, so the view
            // changes happen only while it is added and has an activity.
            if (isAdded()) {
                if ((activity != null)) {
                    ((FrameLayout) binding.second).setVisibility(View.GONE);
                    ((SwipeRefreshLayout) binding.fourth).setVisibility(View.VISIBLE);
                    CategoryPagerAdapter subCategoryAdapter3 = new CategoryPagerAdapter(getChildFragmentManager(),
                            courseSubCategoryResponse.getTypes(), category, false);
                    ((ViewPager) binding.third).setAdapter(subCategoryAdapter3);
                }
            }

        } else {
            if (isAdded()) {
                if ((activity != null)) {

                    // The child list finds its data through the "category" and "sub_category"
                    // argument keys.
                    CourseListFragment fragment = new CourseListFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("category", category);
                    bundle.putString("sub_category", subCategories.get(0).getType());
                    fragment.setArguments(bundle);
                    ((FrameLayout) binding.second).setVisibility(View.VISIBLE);
                    ((SwipeRefreshLayout) binding.fourth).setVisibility(View.GONE);
                    // This replaces whatever is in this fragment's FrameLayout, using the
                    // child fragment manager, under the tag "COURSE_CATEGORY".
                    getChildFragmentManager().beginTransaction()
                            .replace(((FrameLayout) binding.second).getId(), fragment, "COURSE_CATEGORY").commit();
                }
            }

        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public final void setSelectedCourse(final CourseModel course) {

    }

    @Override
    public final void showNetworkError() {

    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void hideLoading() {

    }

}
