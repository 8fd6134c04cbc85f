/*
 * Builds a tabbed course screen. onViewCreated creates the pager adapter, links the ViewPager and
 * TabLayout in both directions, seeds a "Home" tab and asks the course view model to fetch all
 * courses, with this fragment as the listener. When courses arrive through setCourses, an "all
 * courses" tab is added if the list is non-empty, and two runnables are posted to the main looper.
 * Tabs live in two parallel structures, an ordered title list and a title-to-fragment map, and the
 * adapter reads both.
 */
package app.ui.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.callbacks.TaskRunnable;

import java.util.LinkedHashMap;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.ComboViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.mahesh_guruji.R;
import com.google.android.material.tabs.TabLayout;
import app.ui.binding.CourseTabsBinding;
import callbacks.CourseListener;
import utils.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CourseTabsFragment2 extends BaseFragment implements CourseListener, CourseHomeListener {

    public CourseTabsBinding binding;
    /**
     * Static, so it is shared by every instance of this fragment; each onViewCreated replaces it
     * with an adapter bound to that instance's child fragment manager.
     */
    public static CourseTabsAdapter pagerAdapter;
    public CourseViewModel courseViewModel31;

    /**
     * Raw map from tab title to fragment, in insertion order. It is created in onViewCreated, so
     * setCourses must not run before that.
     */
    public LinkedHashMap fragmentMap;
    /**
     * List order is tab order. Every title here needs a matching key in fragmentMap, or getItem
     * throws.
     */
    public final ArrayList titles = new ArrayList();

    @Override
    public void setCourses(final List<CourseModel> courses) {
        if (!AppUtils.isNullOrEmpty(courses)) {
            // The same string is used as both key and title, so getItem's lookup by title finds
            // this fragment.
            this.fragmentMap.put(AppUtils.getString(R.string.all_courses), new AllCourseFragment());
            this.titles.add(AppUtils.getString(R.string.all_courses));
        }

        // Both runnables run on the main thread whatever thread delivered the courses; the second
        // one waits 1000 ms.
        new Handler(Looper.getMainLooper()).post(new TaskRunnable(this, 2));
        new Handler(Looper.getMainLooper()).postDelayed(new app.callbacks.DialogOrPageRunnable(this, 4), 1000);

    }

    @Override
    public void onSubscriptionCourses(List<CourseModel> courses) {

    }

    @Override
    public void onCourseSelected(CourseModel course) {

    }

    @Override
    public void showNetworkError() {

    }

    @Override
    public void hideLoading() {

    }

    public class CourseTabsAdapter extends androidx.fragment.app.FragmentPagerAdapter {
        public CourseTabsAdapter(FragmentManager fragmentManager) {
            // 1 is FragmentPagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the
            // visible page reaches the resumed state.
            super(fragmentManager, 1);
        }

        @Override
        public Fragment getItem(int position) {
            // A title with no map entry yields null, which requireNonNull turns into a
            // NullPointerException.
            return Objects.requireNonNull((Fragment) fragmentMap.getOrDefault(titles.get(position), (Object) null));
        }

        @Override
        public int getCount() {
            return titles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return (CharSequence) titles.get(position);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        binding = CourseTabsBinding.inflate(inflater);
        return (ConstraintLayout) binding.root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        courseViewModel31 = new ViewModelProvider(this).get(CourseViewModel.class);
        ComboViewModel comboViewModel = new ViewModelProvider(this).get(ComboViewModel.class);
        pagerAdapter = new CourseTabsAdapter(getChildFragmentManager());
        ((ViewPager) binding.viewPager).addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener((TabLayout) binding.tabLayout));
        ((TabLayout) binding.tabLayout).addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener((ViewPager) binding.viewPager));
        // The progress dialog opened here is left to be closed by the code that setCourses posts.
        showProgressDialog();
        CourseHomeFragment fragment = new CourseHomeFragment(this);
        this.fragmentMap = new LinkedHashMap<>();
        // titles is a final field that survives view recreation, so clearing it keeps a second
        // Home tab from being appended.
        this.titles.clear();
        this.fragmentMap.put("Home", fragment);
        this.titles.add("Home");
        // Fetching comes after Home is seeded, so the "all courses" entry added in the callback
        // always follows Home.
        courseViewModel31.fetchAllCourses(this);
    }

}
