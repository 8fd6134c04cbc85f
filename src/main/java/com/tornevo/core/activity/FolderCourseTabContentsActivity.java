/*
 * Builds the screen for one folder course by binding the layout's views by hand, setting up the
 * toolbar, and showing the name of the course held in FolderCourseViewModel. It gets a set of tab
 * flags for the course from AppUtils.getTabOrdering and appends one title per enabled flag, in a
 * fixed order, to a pager adapter. The adapter's title list is the only record of which tabs
 * exist. Its getItem turns each title back into a fragment by string comparison and gives every
 * fragment the same argument bundle. The tab strip and pager are then linked and styled by tab
 * count, and a floating button is shown or hidden by config.
 */
package com.tornevo.core.activity;

import app.ui.binding.PagerViews;
import app.ui.binding.ToolbarBinding;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import app.listeners.ClickDispatcher6;
import app.listeners.PurchaseActivity;

import app.ui.fragments.CourseQuizFragment;
import app.ui.fragments.DemoFragment;
import app.ui.fragments.CustomDoubtsFragment;
import app.ui.fragments.FeedFragment;
import app.ui.fragments.FolderCourseContentsFragment;
import app.ui.fragments.ImageUploadFragment;
import app.ui.fragments.LiveUpcomingFragment2;
import app.ui.fragments.RecordedUpcomingFragment;
import app.ui.fragments.TelegramFragment2;
import app.ui.fragments.TestSeriesFragment2;
import app.ui.fragments.TimetableFragment;
import app.ui.fragments.VideoDoubtFragment;
import app.ui.fragments.WebViewFragment;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PurchasedTabOrderingClass;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.mahesh_guruji.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import config.AppConfig;
import utils.AppUtils;
import logging.Logger;

public final class FolderCourseTabContentsActivity extends PurchaseActivity {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Assigned once in onCreate before any other view work; the remaining fields are also filled
     * there, so none of them is usable before onCreate runs.
     */
    public PagerViews binding;
    public TabsPagerAdapter viewPagerAdapter;
    public CourseModel courseModel;
    public PurchasedTabOrderingClass tabOrderingClass;

    public FolderCourseTabContentsActivity() {
        super();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        View view = getLayoutInflater().inflate(R.layout.activity_folder_course_tab_contents, null, false);
        // Id of the view looked up last, reported if it is missing
        int missingId = R.id.chat_room;
        // Stays null unless all five views are found. Each nested level stores the next id in
        // missingId before its lookup, so a failure reports the exact view that was absent.
        PagerViews inflated = null;
        FloatingActionButton chatRoom = (FloatingActionButton) ViewBindings.findChildViewById(view, R.id.chat_room);
        if (chatRoom != null) {
            missingId = R.id.course_name;
            TextView courseName = (TextView) ViewBindings.findChildViewById(view, R.id.course_name);
            if (courseName != null) {
                missingId = R.id.tabs;
                TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(view, R.id.tabs);
                if (tabs != null) {
                    missingId = R.id.toolbar;
                    View toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
                    if (toolbar != null) {
                        // The toolbar view is an included layout, so it is wrapped in its own
                        // binding instead of being cast directly.
                        ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);
                        missingId = R.id.view_pager;
                        ViewPager pager = (ViewPager) ViewBindings.findChildViewById(view, R.id.view_pager);
                        if (pager != null) {
                            inflated = new PagerViews((RelativeLayout) view, chatRoom, courseName, tabs, toolbarBinding, pager);
                        }
                    }
                }
            }
        }
        if (inflated == null) {
            // For example, if chat_room is found but course_name is not, missingId holds
            // R.id.course_name and the message ends with that view's resource name.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        this.binding = inflated;
        setContentView(this.binding.getBottomLayout());

        // The toolbar from the included binding becomes the action bar. Its title is blanked
        // because the course name is shown in a separate TextView.
        setSupportActionBar((Toolbar) ((ToolbarBinding) this.binding.action).titleView);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // The view model is scoped to this activity and must already hold a selected course; a
        // null result would make getCourseName on the next line throw.
        FolderCourseViewModel folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
        this.courseModel = folderCourseViewModel.getSelectedCourse();
        binding.title.setText(this.courseModel.getCourseName());

        // The two listeners keep the pager and the tab strip in step in both directions: swiping
        // selects a tab, and tapping a tab moves the pager.
        this.viewPagerAdapter = new TabsPagerAdapter(getSupportFragmentManager());
        ((ViewPager) this.binding.pager).addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener((TabLayout) this.binding.tabs));
        ((TabLayout) this.binding.tabs).addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener((ViewPager) this.binding.pager));

        Logger.log("OrderingTabsFromBuild");
        // The flags returned here decide which tabs are added below; they depend on the test
        // series id and the paid state of the course.
        this.tabOrderingClass = AppUtils.getTabOrdering(this.courseModel.getTest_series_id(), this.courseModel.getIsPaid(), this.courseModel);
        // One Bundle instance is shared by every fragment the adapter creates: course id, paid
        // state as a string, and isFolderCourse set to true.
        Bundle arguments = new Bundle();
        arguments.putString("courseid", this.courseModel.getId());
        arguments.putString("isPurchased", this.courseModel.getIsPaid().toString());
        arguments.putBoolean("isFolderCourse", true);

        // This must be set before setAdapter, because getItem reads arguments whenever the pager
        // asks for a page.
        this.viewPagerAdapter.arguments = arguments;
        PurchasedTabOrderingClass tabOrderingClass = this.tabOrderingClass;

        // The order of these checks fixes tab positions; for example, with only Demo, Test and
        // Quiz enabled, they land at positions 0, 1 and 2. Each title added here must match the
        // string getItem compares against exactly. If two configured titles were equal, getItem
        // would resolve both to the earlier branch.
        if (tabOrderingClass.getDemoAsFirst()) {
            this.viewPagerAdapter.addTitle("Demo");
        }

        if (tabOrderingClass.getLiveAndUpcomingInFolder()) {
            this.viewPagerAdapter.addTitle(AppConfig.getLiveTabTitle());
        }

        if (tabOrderingClass.getRecordedUpcoming()) {
            this.viewPagerAdapter.addTitle("All");
        }

        if (tabOrderingClass.getOnlyUpcoming()) {
            viewPagerAdapter.addTitle("Timetable");
        }

        if (tabOrderingClass.getTelegramInFolder()) {
            viewPagerAdapter.addTitle(AppUtils.getString(R.string.course_telegram_title));
        }

        if (tabOrderingClass.getAllDoubtsInFolder()) {
            viewPagerAdapter.addTitle(AppUtils.getString(R.string.all_doubts_tab_title));
        }

        if (tabOrderingClass.getMyDoubtsInFolder()) {
            viewPagerAdapter.addTitle(AppUtils.getString(R.string.my_doubts));
        }

        if (tabOrderingClass.getFeed()) {
            viewPagerAdapter.addTitle(AppUtils.getString(R.string.feed_tab_title));
        }

        if (tabOrderingClass.getTest()) {
            viewPagerAdapter.addTitle(AppConfig.getTestTabTitle());
        }

        if (tabOrderingClass.getLiveDoubts()) {
            viewPagerAdapter.addTitle(AppUtils.getString(R.string.live_doubts));
        }

        if (tabOrderingClass.getVideoDoubts()) {
            viewPagerAdapter.addTitle(AppUtils.getString(R.string.video_doubts));
        }

        if (tabOrderingClass.getQuiz()) {
            viewPagerAdapter.addTitle(AppUtils.getString(R.string.quiz));
        }

        if (tabOrderingClass.getWeb()) {
            viewPagerAdapter.addTitle(AppConfig.getWebTabName());
        }

        ((ViewPager) this.binding.pager).setAdapter(this.viewPagerAdapter);
        // Above three tabs the strip scrolls and gets a minimum width from AppUtils. For example,
        // 4 tabs scroll, while 3 tabs share the width in fixed mode.
        if (this.viewPagerAdapter.getCount() > 3) {
            TabLayout tabs = (TabLayout) this.binding.tabs;
            tabs.setMinimumWidth(AppUtils.getTabLayoutWidth(tabs));
            ((TabLayout) this.binding.tabs).setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            ((TabLayout) this.binding.tabs).setTabMode(TabLayout.MODE_FIXED);
        }
        ((TabLayout) this.binding.tabs).setTabGravity(TabLayout.GRAVITY_FILL);

        // Keeps every other page alive beside the current one: 5 tabs give a limit of 4. With 0 or
        // 1 tab the limit falls back to 1.
        int offScreenLimit = viewPagerAdapter.getCount() > 1 ? viewPagerAdapter.getCount() - 1 : 1;

        ((ViewPager) this.binding.pager).setOffscreenPageLimit(offScreenLimit);
        ((TabLayout) this.binding.tabs).setupWithViewPager((ViewPager) this.binding.pager);
        // The floating button's visibility comes from config alone, and its click handler is built
        // with this activity and the value 6.
        PagerViews pagerViews = this.binding;
        ((FloatingActionButton) pagerViews.view).setVisibility(AppConfig.isChatRoomEnabled() ? View.VISIBLE : View.GONE);
        FloatingActionButton floatingActionButton = (FloatingActionButton) this.binding.view;
        floatingActionButton.setOnClickListener(new ClickDispatcher6(this, 6));
    }

    /**
     * This static nested class is used to setup the content(s) of every individual view
     * on the {@link FolderCourseTabContentsActivity}'s Screen
     */
    public static final class TabsPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

        /**
         * Ordered tab titles; a title's index is its pager position, and the list size is the page
         * count.
         */
        public final ArrayList<String> titles = new ArrayList<>();
        public Bundle arguments;

        public TabsPagerAdapter(FragmentManager fragmentManager) {
            // 1: only the current fragment is resumed
            super(fragmentManager, 1);
        }

        /**
         * Picks the fragment class by comparing the title at this position against literal
         * strings, string resources and config values. These are read again on every call, so the
         * result follows their current values.
         */
        @Override
        public final Fragment getItem(int position) {
            Fragment contentLoadingFragment;
            String title = titles.get(position);
            String tabTitle = null;

            // The recorded-tab name comes from the loaded config. It falls back to "Recorded" when
            // config is not loaded or the value is null.
            if (AppConfig.isConfigLoaded())
                tabTitle = AppConfig.getConfig().getCourse().getRECORDED_TAB_NAME_IN_FOLDER();
            if (tabTitle == null)
                tabTitle = "Recorded";

            // A title equal to the recorded-tab name, or one that matches no branch below, gets a
            // FolderCourseContentsFragment.
            if (!title.equals(tabTitle)) {
                if (title.equals("All")) {
                    contentLoadingFragment = new RecordedUpcomingFragment();
                    contentLoadingFragment.setArguments(arguments);
                    return contentLoadingFragment;
                } else if (title.equals(AppConfig.getLiveTabTitle())) {
                    contentLoadingFragment = new LiveUpcomingFragment2();
                    contentLoadingFragment.setArguments(arguments);
                } else if (title.equals(AppUtils.getString(R.string.course_telegram_title))) {
                    contentLoadingFragment = new TelegramFragment2();
                    contentLoadingFragment.setArguments(arguments);
                } else if (title.equals("Demo")) {
                    contentLoadingFragment = new DemoFragment();
                    contentLoadingFragment.setArguments(arguments);
                } else if (title.equals(AppConfig.getTestTabTitle())) {
                    contentLoadingFragment = new TestSeriesFragment2();
                    contentLoadingFragment.setArguments(arguments);
                } else if (title.equals(AppUtils.getString(R.string.all_doubts_tab_title))) {
                    // Both doubts tabs use the same fragment class and differ only in the first
                    // flag passed to newInstance.
                    contentLoadingFragment = new CustomDoubtsFragment().newInstance(false, true, true);
                    contentLoadingFragment.setArguments(arguments);
                } else if (title.equals(AppUtils.getString(R.string.my_doubts))) {
                    contentLoadingFragment = new CustomDoubtsFragment().newInstance(true, true, true);
                    contentLoadingFragment.setArguments(arguments);
                } else if (title.equals(AppUtils.getString(R.string.feed_tab_title))) {
                    contentLoadingFragment = new FeedFragment();
                    contentLoadingFragment.setArguments(arguments);
                } else if (title.equals("Timetable")) {
                    contentLoadingFragment = new TimetableFragment();
                    contentLoadingFragment.setArguments(arguments);
                } else if (title.equals(AppUtils.getString(R.string.live_doubts))) {
                    contentLoadingFragment = new ImageUploadFragment();
                    contentLoadingFragment.setArguments(arguments);
                } else if (title.equals(AppUtils.getString(R.string.video_doubts))) {
                    contentLoadingFragment = new VideoDoubtFragment();
                    contentLoadingFragment.setArguments(arguments);
                } else if (title.equals(AppUtils.getString(R.string.quiz))) {
                    contentLoadingFragment = new CourseQuizFragment();
                    contentLoadingFragment.setArguments(arguments);
                } else if (title.equals(AppConfig.getWebTabName())) {
                    contentLoadingFragment = WebViewFragment.newInstance(AppConfig.getWebTabUrl());
                    contentLoadingFragment.setArguments(arguments);
                } else {
                    contentLoadingFragment = new FolderCourseContentsFragment();
                    contentLoadingFragment.setArguments(arguments);
                }
            } else {
                contentLoadingFragment = new FolderCourseContentsFragment();
                contentLoadingFragment.setArguments(arguments);
            }
            return contentLoadingFragment;
        }

        @Override
        public final int getCount() {
            // getCount and getPageTitle both read the same list, so the pager's page count and the
            // tab labels stay consistent.
            return titles.size();
        }

        @Override
        public final CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        /**
         * Titles must be added before the adapter is attached to the pager. Duplicates are
         * accepted and produce extra pages.
         */
        public final void addTitle(String title) {
            titles.add(title);
        }
    }
}
