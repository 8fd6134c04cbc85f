/*
 * Shows subscription courses as tabs in a ViewPager. onViewCreated attaches an adapter with no
 * titles yet, shows a progress dialog and starts the fetch. onSubscriptionCourses then adds an
 * "All Courses" tab plus one tab per cached course category that has at least one subscription
 * course. showNetworkError instead hides the pager and shows an empty-state message. Pages are
 * created lazily by the adapter: the first is always AllCourseFragment and the rest are
 * CourseListFragment3 for their tab title, each flagged as a subscription view.
 */
package app.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import app.ui.binding.FragmentSubscriptionCoursesBinding;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.google.android.material.tabs.TabLayout;

import callbacks.CourseListener;
import app.ui.binding.EmptyStateBinding;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class SubscriptionCoursesFragment extends BaseFragment implements CourseListener {
    /**
     * Created empty in the constructor and cleared in onDestroyView.
     */
    public LinkedHashMap fragmentCache;
    public FragmentSubscriptionCoursesBinding binding;
    public CourseViewModel viewModel;
    /**
     * Its title list is filled in onSubscriptionCourses after the adapter is already attached to
     * the pager.
     */
    public SubscriptionPagerAdapter viewPagerAdapter;
    /**
     * Lower-cased exam categories of the subscription courses, rebuilt on each
     * onSubscriptionCourses call.
     */
    public ArrayList<String> courseCategories;

    public SubscriptionCoursesFragment() {
        this.fragmentCache = new LinkedHashMap();
    }

    /**
     * The number of pages equals the number of titles, so the pager is empty until titles are
     * added.
     */
    public static final class SubscriptionPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
        public ArrayList<String> pageTitles;

        {
            // The instance initializer runs before the constructor body, so pageTitles is never
            // null.
            this.pageTitles = new ArrayList<>();
        }

        public SubscriptionPagerAdapter(FragmentManager fragmentManager) {
            // Behaviour 1 is FragmentPagerAdapter's resume-only-current-fragment mode, and a null
            // manager fails here with NullPointerException.
            super(Objects.requireNonNull(fragmentManager), 1);
        }

        @Override
        public final Fragment getItem(int position) {
            Fragment fragment;
            var bundle = new Bundle();
            bundle.putBoolean("course_subscription", true);
            // Position 0 is AllCourseFragment whatever its title. Any other position passes its
            // own title, so position 2 gets the third title.
            if (position == 0) {
                fragment = new AllCourseFragment();
            } else {
                fragment = new CourseListFragment3(this.pageTitles.get(position));
            }
            // Every page receives course_subscription set to true.
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public final int getCount() {
            return this.pageTitles.size();
        }

        @Override
        public final CharSequence getPageTitle(int position) {
            return (CharSequence) this.pageTitles.get(position);
        }
    }

    @Override
    public final void onCourseSelected(CourseModel model) {

    }

    @Override
    public final void setCourses(List<CourseModel> courses) {}

    /**
     * Closes the progress dialog from onViewCreated and replaces the pager and tabs with the
     * empty-state text.
     */
    @Override
    public final void showNetworkError() {
        dismissProgressDialog();
        ((ViewPager) binding.viewPager).setVisibility(View.GONE);
        ((TabLayout) binding.tabLayout).setVisibility(View.GONE);
        ((EmptyStateBinding) binding.noDataLayout).getRoot().setVisibility(View.VISIBLE);
        ((TextView) ((EmptyStateBinding) binding.noDataLayout).emptyText).setText(this.requireActivity().getResources().getString(com.tornevo.mahesh_guruji.R.string.no_sub_courses));
    }

    /**
     * The tabs are built from the view model's stored subscription courses and cached categories,
     * not from the list passed in.
     */
    @Override
    public final void onSubscriptionCourses(List<CourseModel> subscriptionCourses) {
        ((ViewPager) binding.viewPager).setVisibility(View.VISIBLE);
        ((TabLayout) binding.tabLayout).setVisibility(View.VISIBLE);
        ((EmptyStateBinding) binding.noDataLayout).getRoot().setVisibility(View.GONE);
        this.courseCategories = new ArrayList<>();
        // Titles are appended to the adapter's existing list, which is not cleared here.
        this.viewPagerAdapter.pageTitles.add("All Courses");
        viewPagerAdapter.notifyDataSetChanged();

        for (CourseModel course : this.viewModel.getSubscriptionCourses()) {
            String examCategory = course.getExamCategory();
            // Lower-casing with Locale.ROOT keeps the match independent of the device language. A
            // null exam category throws NullPointerException.
            courseCategories.add(examCategory.toLowerCase(Locale.ROOT));
        }

        // only add tabs for cached categories that have subscription courses
        for (CourseCategoryItem category : this.viewModel.getCourseCategoriesFromCache()) {
            String examCategory = category.getExamCategory();
            // The match ignores case, so a cached "SSC" matches a course category "ssc". The tab
            // keeps the cached spelling and follows the cache order.
            if (courseCategories.contains(examCategory.toLowerCase(Locale.ROOT))) {
                viewPagerAdapter.pageTitles.add(category.getExamCategory());
                viewPagerAdapter.notifyDataSetChanged();
            }
        }

        // Closes the progress dialog that was opened before the fetch.
        this.dismissProgressDialog();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, the same as the quiz fragment, so container is not used for
        // layout parameters.
        View inflatedView = inflater.inflate(com.tornevo.mahesh_guruji.R.layout.fragment_subscription_courses_layout, null, false);
        // bindingId tracks the last id looked up, so the exception below can name the first
        // missing view.
        int bindingId = com.tornevo.mahesh_guruji.R.id.no_data_layout;
        View noDataView = ViewBindings.findChildViewById(inflatedView, com.tornevo.mahesh_guruji.R.id.no_data_layout);
        if (noDataView != null) {
            // The no-data view is an included layout, so it gets its own EmptyStateBinding.
            var bindingCandidate = EmptyStateBinding.bind(noDataView);

            bindingId = com.tornevo.mahesh_guruji.R.id.tab_layout;
            TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(inflatedView, com.tornevo.mahesh_guruji.R.id.tab_layout);
            if (tabs != null) {
                bindingId = com.tornevo.mahesh_guruji.R.id.view_pager;
                ViewPager pager = (ViewPager) ViewBindings.findChildViewById(inflatedView, com.tornevo.mahesh_guruji.R.id.view_pager);
                if (pager != null) {
                    binding = new FragmentSubscriptionCoursesBinding(
                        (LinearLayout) inflatedView,
                        bindingCandidate,
                        tabs,
                        pager,
                        2
                    );
                    LinearLayout root = (LinearLayout) binding.getRoot();
                    return root;
                }
            }
        }
        // Only reached when a lookup returned null, and bindingId then names that view.
        String missingId = inflatedView.getResources().getResourceName(bindingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        // Uses the child fragment manager, so the page fragments belong to this fragment.
        viewPagerAdapter = new SubscriptionPagerAdapter(getChildFragmentManager());
        ((ViewPager) binding.viewPager).setAdapter(viewPagerAdapter);
        // The adapter has no titles yet, so getCount() is 0 and the limit stays 1. Tabs added
        // later do not change it.
        int offscreenLimit = 1;
        if (viewPagerAdapter.getCount() > 1) {
            offscreenLimit = viewPagerAdapter.getCount() - 1;
        }

        ((ViewPager) binding.viewPager).setOffscreenPageLimit(offscreenLimit);
        ((TabLayout) binding.tabLayout).setupWithViewPager((ViewPager) binding.viewPager);
        ((ViewPager) binding.viewPager).addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener((TabLayout) binding.tabLayout));
        ((TabLayout) binding.tabLayout).addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener((ViewPager) binding.viewPager));

        // The dialog is dismissed by either showNetworkError or onSubscriptionCourses.
        showProgressDialog();
        // The callback is this fragment. The result arrives in onSubscriptionCourses or
        // showNetworkError.
        viewModel.fetchSubscriptionCourses(this, false);
    }

    @Override
    public final void hideLoading() {}


    @Override
    public final void onDestroyView() {
        // The cache is emptied each time the view is destroyed.
        super.onDestroyView();
        fragmentCache.clear();
    }
}
