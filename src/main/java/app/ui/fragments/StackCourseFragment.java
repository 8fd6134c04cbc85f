/*
 * Builds a tabbed page of course lists for the study pass saved in preferences. onViewCreated
 * creates the view models and a StackPagerAdapter over the child fragment manager, adds an
 * optional Doubts tab and an All Courses tab, shows a progress dialog and requests stacked
 * categories using the study pass's API URL. onStackedCategoriesLoaded appends one
 * CourseListFragment3 tab for each new category, then sets the adapter on the ViewPager and links
 * it with the TabLayout. The adapter is the shared state: tabs are added to it before it is set on
 * the pager, and tab order follows insertion order.
 */
package app.ui.fragments;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.ui.binding.LayoutBindings;
import listeners.RecordVideoListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import com.google.gson.Gson;
import config.AppConfig;

import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.StudyPassDataModel;
import com.tornevo.core.viewmodel.ComboViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class StackCourseFragment extends BasePaymentFragment implements RecordVideoListener {

    public CourseViewModel courseViewModel;

    /**
     * Created in onCreateView. Every later access checks it and throws
     * UninitializedPropertyAccessException if it is still null.
     */
    public LayoutBindings binding;

    /**
     * Created in onViewCreated and filled there and in onStackedCategoriesLoaded.
     */
    public StackPagerAdapter viewPagerAdapter;

    /**
     * Parsed from the SELECTED_STUDYPASS preference in onViewCreated; its API URL selects which
     * categories are fetched.
     */
    public StudyPassDataModel selectedStudyPass;

    public LinkedHashMap cache = new LinkedHashMap<>();

    /**
     * Pager adapter that keeps its pages as a list of titles, which fixes the order, plus a
     * title-to-fragment map used for lookup.
     */
    public static final class StackPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
        // Tab fragments keyed by their title
        public ArrayMap<String, Fragment> fragments;

        // Titles in tab order
        public ArrayList titles;

        public StackPagerAdapter(FragmentManager fragmentManager) {
            // Behavior 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible page's
            // fragment is resumed and the other pages stay started.
            super(fragmentManager, 1);
            this.fragments = new ArrayMap<>();
            this.titles = new ArrayList<>();
        }

        @Override
        public Fragment getItem(int position) {
            // The position selects a title and the title selects its fragment. The check throws if
            // the map has no entry for that title.
            Object fragment = this.fragments.get(this.titles.get(position));
            Intrinsics.checkNotNull(fragment);
            return (Fragment) fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return (CharSequence) this.titles.get(position);
        }

        @Override
        public int getCount() {
            // Counts map entries, not titles. Adding "A" twice gives titles [A, A] but a single
            // map entry holding the second fragment, so the count is 1.
            return this.fragments.size();
        }

        /**
         * Appends a page at the end; a repeated title replaces that title's fragment in the map.
         */
        public final void addFragment(String title, Fragment fragment) {
            this.titles.add(title);
            this.fragments.put(title, fragment);
        }
    }

    @Override
    public void onStackedCategoriesLoaded(List<CourseCategoryItem> stackCategories) {
        Intrinsics.checkNotNullParameter(stackCategories, "stackCategories");
        // Dismissed first so the dialog closes even when the fragment is no longer added and the
        // view wiring below is skipped.
        dismissProgressDialog();
        // Every category except "For All" gets its own tab, once
        for (CourseCategoryItem item : stackCategories) {
            // The match is a case-sensitive substring test, so "SSC For All" gets no tab while
            // "for all" would get one.
            if (!StringsKt.contains(item.getExamCategory(), "For All", false)) {
                StackPagerAdapter stackPagerAdapter = this.viewPagerAdapter;
                // These null guards throw UninitializedPropertyAccessException naming the field if
                // onViewCreated has not set it.
                if (stackPagerAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
                    throw null;
                }
                // Checking titles also skips a category named like the Doubts or All Courses tab.
                // Because of this check, a repeated load adds no tabs it already has.
                if (!stackPagerAdapter.titles.contains(item.getExamCategory())) {
                    StackPagerAdapter stackPagerAdapter2 = this.viewPagerAdapter;
                    if (stackPagerAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
                        throw null;
                    }
                    String examCategory = item.getExamCategory();
                    Intrinsics.checkNotNullExpressionValue(examCategory, "item.examCategory");
                    stackPagerAdapter2.addFragment(examCategory, new CourseListFragment3(item.getExamCategory()));
                }
            }
        }
        // Tabs are still added to the adapter while the fragment is detached, but the pager and
        // tabs are wired only while it is added.
        if (isAdded()) {
            LayoutBindings layoutBindings = this.binding;
            if (layoutBindings == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewPager viewPager = (ViewPager) layoutBindings.container;
            StackPagerAdapter viewPagerAdapter = this.viewPagerAdapter;
            if (viewPagerAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
                throw null;
            }
            viewPager.setAdapter(viewPagerAdapter);
            StackPagerAdapter viewPagerAdapter2 = this.viewPagerAdapter;
            if (viewPagerAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
                throw null;
            }
            // Keeps every other page alive: with 4 pages the limit is 3, and with 0 or 1 page it
            // is 1.
            int offscreenPageLimit = viewPagerAdapter2.getCount() > 1 ? viewPagerAdapter2.getCount() - 1 : 1;
            // With Doubts, All Courses and one category the count is 3, so mode 1 (MODE_FIXED) is
            // used; a fourth tab switches to mode 0 (MODE_SCROLLABLE).
            StackPagerAdapter stackPagerAdapter3 = this.viewPagerAdapter;
            if (stackPagerAdapter3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
                throw null;
            }
            // Fixed tabs for a few pages, scrollable tabs otherwise
            if (stackPagerAdapter3.getCount() <= 3) {
                LayoutBindings layoutBindings2 = this.binding;
                if (layoutBindings2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TabLayout) layoutBindings2.footer).setTabMode(1);
            } else {
                LayoutBindings layoutBindings3 = this.binding;
                if (layoutBindings3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TabLayout) layoutBindings3.footer).setTabMode(0);
            }
            LayoutBindings layoutBindings4 = this.binding;
            if (layoutBindings4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ViewPager) layoutBindings4.container).setOffscreenPageLimit(offscreenPageLimit);
            // setupWithViewPager builds the tabs from getPageTitle, so the adapter's titles list
            // supplies the tab labels.
            LayoutBindings layoutBindings5 = this.binding;
            if (layoutBindings5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TabLayout) layoutBindings5.footer).setupWithViewPager((ViewPager) layoutBindings5.container);
            // The two extra listeners tie page swipes to tab selection and tab taps to page
            // changes.
            LayoutBindings layoutBindings6 = this.binding;
            if (layoutBindings6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewPager viewPager2 = (ViewPager) layoutBindings6.container;
            LayoutBindings layoutBindings7 = this.binding;
            if (layoutBindings7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            viewPager2.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener((TabLayout) layoutBindings7.footer));
            LayoutBindings layoutBindings8 = this.binding;
            if (layoutBindings8 != null) {
                ((TabLayout) layoutBindings8.footer).addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener((ViewPager) layoutBindings8.container));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    @Override
    public void setStackList(List<StudyPassDataModel> stackList) {
        // Only checks the argument for null; the list is not used.
        Intrinsics.checkNotNullParameter(stackList, "stackList");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent; the fragment manager adds the returned root to the container.
        View inflate = inflater.inflate(com.tornevo.mahesh_guruji.R.layout.fragment_stack_course_layout, null, false);
        // missingId tracks the id being looked up, so the exception below names the first missing view.
        int missingId = com.tornevo.mahesh_guruji.R.id.tabs;
        TabLayout tabLayout = (TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, com.tornevo.mahesh_guruji.R.id.tabs);
        // tabs is looked up first and then view_pager, and the exception names whichever view was
        // missing first.
        if (tabLayout != null) {
            missingId = com.tornevo.mahesh_guruji.R.id.view_pager;
            ViewPager viewPager = (ViewPager) androidx.viewbinding.ViewBindings.findChildViewById(inflate, com.tornevo.mahesh_guruji.R.id.view_pager);
            if (viewPager != null) {
                // The layout root must be a ConstraintLayout, or this cast throws.
                ConstraintLayout root = (ConstraintLayout) inflate;
                binding = new LayoutBindings(root, tabLayout, viewPager, 3);
                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                return root;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        courseViewModel = (CourseViewModel) new ViewModelProvider(this).get(CourseViewModel.class);
        new ViewModelProvider(this).get(ComboViewModel.class);
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        // Uses the child fragment manager, so the tab fragments belong to this fragment rather
        // than to the activity.
        viewPagerAdapter = new StackPagerAdapter(childFragmentManager);
        // Gson returns null when the preference is missing, and the check on the next line then
        // throws. SELECTED_STUDYPASS must therefore hold a StudyPassDataModel in JSON before this
        // screen opens.
        Object studyPass = new Gson().fromJson(preferences.getString("SELECTED_STUDYPASS", null), StudyPassDataModel.class);
        Intrinsics.checkNotNullExpressionValue(studyPass, "Gson().fromJson(\n       …del::class.java\n        )");
        selectedStudyPass = (StudyPassDataModel) studyPass;
        // The Doubts tab is added only when both conditions hold, and it then sits at position 0,
        // ahead of All Courses.
        if (AppConfig.isDoubtsEnabled()) {
            CourseViewModel courseViewModel = this.courseViewModel;
            if (courseViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                throw null;
            }
            if (courseViewModel.isMyCoursePresent()) {
                StackPagerAdapter viewPagerAdapter = this.viewPagerAdapter;
                if (viewPagerAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
                    throw null;
                }
                String doubtsTitle = getResources().getString(com.tornevo.mahesh_guruji.R.string.doubts);
                Intrinsics.checkNotNullExpressionValue(doubtsTitle, "resources.getString(R.string.doubts)");
                viewPagerAdapter.addFragment(doubtsTitle, new TelegramFragment2());
            }
        }
        AllCourseFragment allCoursesFragment = new AllCourseFragment();
        // All Courses receives this fragment's own arguments bundle.
        allCoursesFragment.setArguments(getArguments());
        StackPagerAdapter viewPagerAdapter2 = this.viewPagerAdapter;
        if (viewPagerAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
            throw null;
        }
        String allCoursesTitle = getResources().getString(com.tornevo.mahesh_guruji.R.string.all_courses);
        Intrinsics.checkNotNullExpressionValue(allCoursesTitle, "resources.getString(R.string.all_courses)");
        viewPagerAdapter2.addFragment(allCoursesTitle, allCoursesFragment);
        // The dialog stays up until onStackedCategoriesLoaded dismisses it.
        showProgressDialog();
        CourseViewModel courseViewModel2 = this.courseViewModel;
        if (courseViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
            throw null;
        }
        StudyPassDataModel studyPassDataModel = this.selectedStudyPass;
        // Requests categories for the study pass's API URL, passing this fragment as the listener.
        if (studyPassDataModel != null) {
            courseViewModel2.fetchStackedCategories(studyPassDataModel.getApiUrl(), this);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("selectedStudyPass");
            throw null;
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.cache.clear();
    }
}
