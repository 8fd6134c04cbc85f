/*
 * Builds a tabbed screen. onCreateView inflates the layout and binds its pager, tabs and title by
 * hand into a FragmentZoneBinding. onViewCreated links the tabs to the pager and fills a
 * TabPagerAdapter2 with child fragments chosen by config switches. onCreateView throws if any of
 * the three views is missing, so binding is always set before onViewCreated reads it. Each added
 * child fragment receives this fragment's own arguments.
 */
package app.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.mahesh_guruji.R;
import com.google.android.material.tabs.TabLayout;

import app.adapter.TabPagerAdapter2;
import config.AppConfig;
import app.ui.binding.FragmentZoneBinding;
public class ZoneFragment extends BaseFragment {
    /**
     * Set only in onCreateView, once all three views are found.
     */
    public FragmentZoneBinding binding;


    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int layoutId = R.layout.fragment_zone;

        View view = inflater.inflate(layoutId, container, false);
        int tabsId = R.id.tabs;

        int pagerId = R.id.pager;

        // Check if pager view exists
        View pagerView = androidx.viewbinding.ViewBindings.findChildViewById(view, pagerId);
        // The views are checked in the order pager, tabs, title, so the exception names the first
        // one that is missing. The title id is taken from a library's R class rather than the
        // app's.
        if (pagerView != null) {
            // Check if tabs view exists
            View tabsView = androidx.viewbinding.ViewBindings.findChildViewById(view, tabsId);
            if (tabsView != null) {
                // Check if title view exists
                View titleView = androidx.viewbinding.ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
                if (titleView != null) {
                    // All views found, create binding
                    this.binding = new FragmentZoneBinding((ConstraintLayout) view, (ViewPager) pagerView, (TabLayout) tabsView, (TextView) titleView);
                    return view;
                }
                // A missing view throws with its resource name
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(com.razorpay.R.id.title)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(tabsId)));
        }
        // getResourceName gives the id's full package:type/entry name, which goes into the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(pagerId)));
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // After the base setup, the tabs are tied to the pager before it has an adapter. TabLayout
        // builds its tabs from the adapter's page titles once setAdapter runs at the end.
        super.onViewCreated(view, savedInstanceState);
        ((TabLayout) this.binding.tabs).setupWithViewPager((ViewPager) this.binding.pager);

        TabPagerAdapter2 mSectionsPagerAdapter = new TabPagerAdapter2(getChildFragmentManager());
        Fragment zoneCoursesFragment = new ZoneCoursesFragment();
        new AllCourseFragment();
        Fragment myCourseFragment = new MyCourseFragment();
        Fragment timeTableFragment = new TimeTableFragment();
        Fragment recentClassesFragment = new RecentClassesFragment();
        Fragment studyMaterialFragment = new StudyMaterialFragment3(true);

        // All children share the same arguments Bundle from this fragment.
        zoneCoursesFragment.setArguments(getArguments());
        myCourseFragment.setArguments(getArguments());
        timeTableFragment.setArguments(getArguments());
        recentClassesFragment.setArguments(getArguments());
        studyMaterialFragment.setArguments(getArguments());

        // Each tab is added by default while config is not loaded; once it is loaded, only the
        // exact value "1" adds the tab. Tabs appear in the order my course, live class, recent
        // classes.
        boolean myCourseInMyZone = true;
        if (AppConfig.isConfigLoaded()) {
            myCourseInMyZone = "1".equals(AppConfig.getConfig().getBasic().getMY_COURSE_IN_MY_ZONE());
        }
        if (myCourseInMyZone) {
            mSectionsPagerAdapter.addFragment(myCourseFragment, getActivity().getResources().getString(R.string.zone_my_course_title));
        }

        boolean timeTableInMyZone = true;
        if (AppConfig.isConfigLoaded()) {
            timeTableInMyZone = "1".equals(AppConfig.getConfig().getBasic().getTIMETABLE_IN_MY_ZONE());
        }
        if (timeTableInMyZone) {
            mSectionsPagerAdapter.addFragment(timeTableFragment, getActivity().getResources().getString(R.string.zone_live_class_title));
        }

        boolean recentClassesInMyZone = true;
        if (AppConfig.isConfigLoaded()) {
            recentClassesInMyZone = "1".equals(AppConfig.getConfig().getBasic().getRECENT_CLASSES_IN_MY_ZONE());
        }
        // This is the third and last possible tab. With at most three tabs, the offscreen page
        // limit of 2 set below keeps every added page alive while the user swipes.
        if (recentClassesInMyZone) {
            mSectionsPagerAdapter.addFragment(recentClassesFragment, getActivity().getResources().getString(R.string.zone_recent_class_title));
        }


        ((ViewPager) binding.pager).setOffscreenPageLimit(2);
        ((ViewPager) binding.pager).setAdapter(mSectionsPagerAdapter);
    }
}
