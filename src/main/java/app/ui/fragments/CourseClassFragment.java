/*
 * Shows a "Class N" header above a tab strip whose pages come from the inner CoursePagerAdapter.
 * onAttach stores the context, and onViewCreated reads resources from it before it builds the
 * adapter. The adapter constructor then reads resources, courseViewModel and courseCategories, so
 * those fields must be set first. Its title list decides each tab: an optional doubts tab, all
 * courses, one tab per cached category, and my courses last. getPageTitle and getItem both map a
 * position back through that list.
 */
package app.ui.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.viewmodel.ComboViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.mahesh_guruji.R;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import config.AppConfig;
import utils.AppUtils;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CourseClassFragment extends BasePaymentFragment {

    /**
     * Zero means unset; onViewCreated then restores the value from the arguments bundle.
     */
    public int classNumber;

    public Resources resources;
    public CourseViewModel courseViewModel;
    public TextView title;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public ArrayList<CourseCategoryItem> courseCategories;
    /**
     * Static, so every instance shares it and the latest onViewCreated replaces it.
     */
    public static CoursePagerAdapter pagerAdapter;
    /**
     * Set in onAttach and cleared in onDetach; onViewCreated dereferences it to get resources.
     */
    public Context attachedContext;


    /**
     * Used when Android recreates this fragment; onViewCreated reads classNumber back from the
     * arguments.
     */
    public CourseClassFragment() {
    }

    /**
     * Also stores the number in the arguments, so a copy rebuilt through the no-argument
     * constructor can recover it.
     */
    public CourseClassFragment(int classNumber) {
        this.classNumber = classNumber;
        Bundle args = new Bundle();
        args.putInt("classNumber", classNumber);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_class_course, container, false);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.attachedContext = context;
    }

    @Override
    public void onDetach() {
        this.attachedContext = null;
        super.onDetach();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A real class 0 also reads back as 0 from the arguments, so the fallback gives the same
        // value.
        if (classNumber == 0 && getArguments() != null) classNumber = getArguments().getInt("classNumber");
        resources = attachedContext.getResources();
        courseCategories = new ArrayList<>();
        title = view.findViewById(com.razorpay.R.id.title);
        title.setVisibility(View.VISIBLE);
        // For classNumber 5 the header reads "Class 5".
        title.setText(String.format("Class %s", classNumber));

        // Must be set before the adapter is built, because its constructor asks whether a
        // my-course is present.
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        ComboViewModel comboViewModel = new ViewModelProvider(this).get(ComboViewModel.class);
        tabLayout = view.findViewById(R.id.course_tabs);
        viewPager = view.findViewById(R.id.course_tabs_viewPager);
        if (getActivity() != null) {
            // The child fragment manager makes the tab pages children of this fragment.
            pagerAdapter = new CourseClassFragment.CoursePagerAdapter(getChildFragmentManager());
            // Keeps every page alive off screen: four tabs give a limit of 3, and a single tab
            // gives 1.
            int pageCount = pagerAdapter.getCount() > 1 ? pagerAdapter.getCount() - 1 : 1;
            viewPager.setOffscreenPageLimit(pageCount);
            // The TabLayout follows the pager's adapter, so its tabs take their titles from
            // getPageTitle once the adapter is set below.
            tabLayout.setupWithViewPager(viewPager);
            viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
            tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
            viewPager.setAdapter(pagerAdapter);
        }
    }

    /**
     * Position 0 maps to doubts when that tab is present, else to all courses, and the last position
     * to my courses. Positions in between map to all courses or to category pages titled from titles.
     */
    public final class CoursePagerAdapter extends FragmentStatePagerAdapter {
        /**
         * The order of this list fixes what each pager position shows.
         */
        public ArrayList<String> titles;


        public CoursePagerAdapter(FragmentManager fm) {
            super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            titles = new ArrayList<>();
            // The doubts tab goes first only when doubts are enabled and a my-course is present.
            if (AppConfig.isDoubtsEnabled() && courseViewModel.isMyCoursePresent())
                titles.add(resources.getString(R.string.doubts));
            titles.add(resources.getString(R.string.all_courses));
            Type type = new CourseCategoryListType().getType();
            courseCategories = new ArrayList<>();
            // A missing key yields "", which Gson turns into null, so the next line falls back to
            // an empty list.
            courseCategories = (new Gson()).fromJson(AppUtils.getSharedPreferences(getContext()).getString("ALL_CATEGORIES_LIST", ""), type);
            if(courseCategories == null) courseCategories = new ArrayList<>();

            // Category tabs are added only when the config is loaded and its dynamic-courses flag
            // equals "1"; Intrinsics.areEqual compares without failing on null.
            if (AppConfig.isConfigLoaded() && Intrinsics.areEqual("1", AppConfig.getConfig().getCourse().getDYNAMIC_COURSES())) {
                for (CourseCategoryItem category : courseCategories) {
                    // The "For All" category is skipped in any letter case.
                    if (category.getExamCategory().equalsIgnoreCase("For All"))
                        continue;
                    titles.add(category.getExamCategory());
                }
            }
            // My courses is always the last entry, so the list always holds at least two titles.
            titles.add(resources.getString(R.string.my_courses));
        }

        @Override
        public CharSequence getPageTitle(int position) {
            CharSequence title = null;
            if (position == 0) {
                title = titles.get(0);
            } else if (position == titles.size() - 1) {
                title = resources.getString(R.string.my_courses);
            } else {
                for (int i = 1; i < titles.size() - 1; i++) {
                    if (position == i) {
                        title = titles.get(i);
                        break;
                    }
                }
            }
            return title;

        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = new Fragment();
            if (position == 0) {
                fragment = titles.get(0).equals(resources.getString(R.string.doubts)) ? new TelegramFragment2() : new AllCourseFragment(classNumber);
            } else if (position == titles.size() - 1) {
                fragment = new MyCourseFragment(classNumber);
            } else {
                for (int i = 1; i < titles.size() - 1; i++) {
                    if (position == i) {
                        fragment = titles.get(i).equals(resources.getString(R.string.all_courses)) ? new AllCourseFragment(classNumber) : new CourseListFragment3(titles.get(i));
                        break;
                    }
                }
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return titles.size();
        }

        /**
         * Subclassing TypeToken keeps the generic element type, so Gson builds CourseCategoryItem
         * objects rather than maps.
         */
        class CourseCategoryListType extends TypeToken<List<CourseCategoryItem>> {
        }
    }
}
