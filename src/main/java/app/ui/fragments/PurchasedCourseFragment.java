/*
 * Builds the tabbed screen of a purchased course. onCreateView binds the layout's views.
 * onViewCreated reads the course arguments, collects the VOD course ids and requests live and
 * upcoming classes, passing this fragment as the listener. populateTabs then fills tabTitles from
 * the tab ordering and attaches CourseTabsAdapter, whose getItem turns each title back into a
 * child fragment. tabTitles is the shared state, and its order fixes both the labels and the
 * pages.
 */
package app.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.listeners.ClickActionHandler;
import app.listeners.ClickDispatcher6;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PurchasedTabOrderingClass;
import com.tornevo.core.model.UpcomingLiveModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.LiveUpcomingViewModel;
import com.tornevo.mahesh_guruji.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import callbacks.LiveUpcomingListener;
import config.AppConfig;
import logging.Logger;
import utils.AppUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PurchasedCourseFragment extends BaseFragment implements LiveUpcomingListener {
  /**
   * Set in onCreateView; every later method reads it, so they rely on onCreateView having run
   * first.
   */
  public PurchasedCourseBinding binding;

    /** The views of complete_purchased_course_fragment_layout that this screen keeps. */
    public static final class PurchasedCourseBinding {
        public final RelativeLayout rootView;
        public final FloatingActionButton chatRoom;
        public final TabLayout fragmentTabs;
        public final ViewPager fragmentViewpager;
        public final RelativeLayout noInternetLayout;
        public final FloatingActionButton requestFormFAB;

        public PurchasedCourseBinding(RelativeLayout rootView, FloatingActionButton chatRoom, TabLayout fragmentTabs,
                ViewPager fragmentViewpager, RelativeLayout noInternetLayout, FloatingActionButton requestFormFAB) {
            this.rootView = rootView;
            this.chatRoom = chatRoom;
            this.fragmentTabs = fragmentTabs;
            this.fragmentViewpager = fragmentViewpager;
            this.noInternetLayout = noInternetLayout;
            this.requestFormFAB = requestFormFAB;
        }
    }
    /**
     * VOD tabs are numbered from DEFAULT_INDEX + 1, so the first one is titled with the VOD tab
     * title plus " 1".
     */
    public static final int DEFAULT_INDEX = 0;
    public CourseTabsAdapter pagerAdapter;
    public PurchasedTabOrderingClass tabOrdering;
    public LiveUpcomingViewModel liveUpcomingViewModel;
    /**
     * Holds plain String titles. Index i is pager position i; getCount and getPageTitle read the
     * list directly.
     */
    public ArrayList tabTitles;
    public String courseId, testId, isPurchased;
    public FragmentActivity hostActivity;
    public CourseModel selectedCourse;
    /**
     * Entry i belongs to the VOD tab numbered i + 1. The list is final, so it is cleared rather
     * than replaced.
     */
    public final ArrayList vodCourseIds = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root must be a RelativeLayout, because it is cast to one once every lookup succeeds.
        View view = getLayoutInflater().inflate(R.layout.complete_purchased_course_fragment_layout, null, false);
        // Binds the views by hand and reports the first missing id
        int missingId = R.id.chat_room;
        FloatingActionButton chatRoom = (FloatingActionButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.chat_room);
        if (chatRoom != null) {
            missingId = R.id.fragment_tabs;
            TabLayout fragmentTabs = (TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.fragment_tabs);
            if (fragmentTabs != null) {
                missingId = R.id.fragment_viewpager;
                ViewPager fragmentViewpager = (ViewPager) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.fragment_viewpager);
                if (fragmentViewpager != null) {
                    missingId = R.id.no_internet_layout;
                    RelativeLayout noInternetLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.no_internet_layout);
                    if (noInternetLayout != null) {
                        missingId = R.id.no_live_course_image;
                        // This image is only checked for presence and is not kept in the binding.
                        if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.no_live_course_image) != null) {
                            missingId = R.id.requestFormFAB;
                            FloatingActionButton requestFormFAB = (FloatingActionButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.requestFormFAB);
                            if (requestFormFAB != null) {
                                RelativeLayout linearLayout = (RelativeLayout) view;
                                binding = new PurchasedCourseBinding(linearLayout, chatRoom, fragmentTabs, fragmentViewpager, noInternetLayout, requestFormFAB);
                                return linearLayout;
                            }
                        }
                    }
                }
            }
        }
        // missingId is set to each id just before its lookup, so it names the first view that was
        // not found. For example, if fragment_tabs is absent, the message names fragment_tabs.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        hostActivity = this.getActivity();
        preferences = AppUtils.getSharedPreferences(hostActivity);
        tabTitles = new ArrayList<>();
        // getArguments() must be non-null; any of the three keys may be absent, which leaves that
        // field null.
        courseId = getArguments().getString("courseid");
        testId = getArguments().getString("testid");
        isPurchased = getArguments().getString("isPurchased");
        CourseViewModel courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        liveUpcomingViewModel = new ViewModelProvider(this).get(LiveUpcomingViewModel.class);
        pagerAdapter = new CourseTabsAdapter(getChildFragmentManager());
        // Together with the next line, this links pager swipes and tab clicks in both directions
        // before setupWithViewPager runs in populateTabs.
        binding.fragmentViewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.fragmentTabs));
        binding.fragmentTabs.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(binding.fragmentViewpager));
        selectedCourse = courseViewModel.getSelectedCourseModel();
        // Clearing stops a recreated view from appending the same ids again.
        vodCourseIds.clear();
        // Ids are read only when the VOD feature is on and the selected course has a non-blank VOD
        // list.
        if (AppConfig.isVodCoursesEnabled() && selectedCourse != null && !AppUtils.isBlank(selectedCourse.getVodCourses())) {
            // The regex also drops whitespace around commas: "a, b,,c" splits into "a", "b", ""
            // and "c", and the empty entry is then skipped below.
            List<String> vodIds = Arrays.asList(courseViewModel.getSelectedCourseModel().getVodCourses().split("\\s*,\\s*"));
            if (!AppUtils.isNullOrEmpty(vodIds)) {
                for (String s : vodIds) {
                    if (!AppUtils.isBlank(s)){
                        vodCourseIds.add(s);
                    }
                }
            }
        }
        // Both listener methods below dismiss this dialog; if the fragment is no longer added, no
        // request is made and the dialog is dismissed at once.
        showProgressDialog();
        Logger.log("OrderingTabsFromBuild");
        // Computed before the request so that populateTabs can adjust its recorded-first flag.
        tabOrdering = AppUtils.getTabOrdering(testId, isPurchased, selectedCourse);
        if (isAdded()) liveUpcomingViewModel.getLiveUpcomingClass(courseId, this);
        else dismissProgressDialog();
        // Visible only when the config is loaded and its SHOW_REQUEST_FORM_IN_MY_COURSES value
        // equals "1"; an unloaded config hides it.
        binding.requestFormFAB.setVisibility(AppConfig.isConfigLoaded() ? "1".equals(AppConfig.getConfig().getCourse().getSHOW_REQUEST_FORM_IN_MY_COURSES()) ? View.VISIBLE : View.GONE : View.GONE);
        binding.requestFormFAB.setOnClickListener(new ClickActionHandler(this, 23));

        // Shown only when chat rooms are enabled in the config.
        binding.chatRoom.setVisibility(AppConfig.isChatRoomEnabled() ? View.VISIBLE : View.GONE);
        binding.chatRoom.setOnClickListener(new ClickDispatcher6(this, 27));
    }
    /**
     * True only when both the live and the upcoming lists are null or empty.
     */
    public final boolean isLiveAndUpcomingEmpty(UpcomingLiveModel body) {
        return AppUtils.isNullOrEmpty(body.getLive()) && AppUtils.isNullOrEmpty(body.getUpcoming());
    }

    @Override
    public void populateTabs(UpcomingLiveModel upcomingLiveModel) {
        Logger.log("isLiveAndUpcomingDataEmpty: %s", isLiveAndUpcomingEmpty(upcomingLiveModel));
        // Recorded goes first only when there are no live and no upcoming classes, replacing
        // whatever the ordering held.
        tabOrdering.setRecordedAsFirst(isLiveAndUpcomingEmpty(upcomingLiveModel));
        Logger.log("Populating Fragments - %s", tabOrdering.toString());
        // With VOD on, the VOD tabs sit either right after Demo or at the very end, and Recorded
        // sits either before Live or after Test. For example, with Demo, Live and Test on, two VOD
        // ids, VOD not first and live data present, the list starts Demo, Live, Test, Recorded and
        // ends with the two VOD titles.
        if (AppConfig.isVodCoursesEnabled()){
            if (tabOrdering.getDemoAsFirst()) tabTitles.add("Demo");
            if (tabOrdering.getVodAsFirst()){
                for (int i = DEFAULT_INDEX + 1; i<= vodCourseIds.size(); i++){
                    tabTitles.add(AppConfig.getVodTabTitle() + " " + i);
                }
            }
            if (tabOrdering.getRecordedAsFirst()){
                tabTitles.add(AppConfig.getRecordedTabTitle());
            }
            if (tabOrdering.getLiveAndUpcoming()) tabTitles.add(AppConfig.getLiveTabTitle());
            if (tabOrdering.getTest()) tabTitles.add(AppConfig.getTestTabTitle());
            if (!tabOrdering.getRecordedAsFirst()){
                tabTitles.add(AppConfig.getRecordedTabTitle());
            }
            if (tabOrdering.getRecordedUpcoming()) tabTitles.add("All");
            if (tabOrdering.getOnlyUpcoming()) tabTitles.add("Timetable");
            if (tabOrdering.getTelegram()) tabTitles.add(hostActivity.getResources().getString(R.string.course_telegram_title));
            if (tabOrdering.getAllDoubts()) tabTitles.add(AppUtils.getString(R.string.all_doubts_tab_title));
            if (tabOrdering.getMyDoubts()) tabTitles.add(AppUtils.getString(R.string.my_doubts));
            if (tabOrdering.getFeed()) tabTitles.add(hostActivity.getResources().getString(R.string.feed_tab_title));
            if (tabOrdering.getLiveDoubts()) tabTitles.add(hostActivity.getResources().getString(R.string.live_doubts));
            if (tabOrdering.getVideoDoubts()) tabTitles.add(hostActivity.getResources().getString(R.string.video_doubts));
            if (tabOrdering.getQuiz()) tabTitles.add(hostActivity.getResources().getString(R.string.quiz));
            // getItem treats the vodCourseIds.size() positions from the first VOD title as VOD tabs.
            if (!tabOrdering.getVodAsFirst()){
                for (int i = DEFAULT_INDEX + 1; i<= vodCourseIds.size(); i++){
                    tabTitles.add(AppConfig.getVodTabTitle() + " " + i);
                }
            }
        }else{
            // Without VOD support no recorded title is added, so Recorded is never a tab in this
            // branch.
            if (tabOrdering.getDemoAsFirst()) tabTitles.add("Demo");
            if (tabOrdering.getLiveAndUpcoming()) tabTitles.add(AppConfig.getLiveTabTitle());
            if (tabOrdering.getTest()) tabTitles.add(AppConfig.getTestTabTitle());
            if (tabOrdering.getRecordedUpcoming()) tabTitles.add("All");
            if (tabOrdering.getOnlyUpcoming()) tabTitles.add("Timetable");
            if (tabOrdering.getTelegram()) tabTitles.add(hostActivity.getResources().getString(R.string.course_telegram_title));
            if (tabOrdering.getAllDoubts()) tabTitles.add(AppUtils.getString(R.string.all_doubts_tab_title));
            if (tabOrdering.getMyDoubts()) tabTitles.add(AppUtils.getString(R.string.my_doubts));
            if (tabOrdering.getFeed()) tabTitles.add(hostActivity.getResources().getString(R.string.feed_tab_title));
            if (tabOrdering.getLiveDoubts()) tabTitles.add(hostActivity.getResources().getString(R.string.live_doubts));
            if (tabOrdering.getVideoDoubts()) tabTitles.add(hostActivity.getResources().getString(R.string.video_doubts));
            if (tabOrdering.getQuiz()) tabTitles.add(hostActivity.getResources().getString(R.string.quiz));
        }
        dismissProgressDialog();
        Logger.log("Setting Adapter");
        // The adapter is attached only after tabTitles is complete, because getCount reads that
        // list.
        binding.fragmentViewpager.setAdapter(pagerAdapter);
        int offset;
        // More than three tabs scroll, with a minimum width computed from the tab layout; three or
        // fewer share the width.
        if (pagerAdapter.getCount() > 3) {
            binding.fragmentTabs.setMinimumWidth(AppUtils.getTabLayoutWidth(binding.fragmentTabs));
            binding.fragmentTabs.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            binding.fragmentTabs.setTabMode(TabLayout.MODE_FIXED);
        }
        binding.fragmentTabs.setTabGravity(TabLayout.GRAVITY_FILL);
        // The limit keeps every other page alive: 5 tabs give 4. With 0 or 1 tab it falls back to
        // 1.
        if (pagerAdapter.getCount() > 1) offset = pagerAdapter.getCount() - 1;
        else offset = 1;
        binding.fragmentViewpager.setOffscreenPageLimit(offset);
        // Rebuilds the tabs from the adapter's page titles, so the labels match tabTitles.
        binding.fragmentTabs.setupWithViewPager(binding.fragmentViewpager);
    }

    @Override
    public void showLoading(boolean isLoading) {
        dismissProgressDialog();
        if (!isLoading) return;
        binding.noInternetLayout.setVisibility(View.VISIBLE);
        binding.fragmentTabs.setVisibility(View.GONE);
        binding.fragmentViewpager.setVisibility(View.GONE);
        binding.requestFormFAB.setVisibility(View.GONE);
    }
    /**
     * Non-static, so it reads the fragment's tabTitles, vodCourseIds, courseId, testId and
     * isPurchased at call time.
     */
    public final class CourseTabsAdapter extends androidx.fragment.app.FragmentPagerAdapter {
        public CourseTabsAdapter(FragmentManager fragmentManager) {
            // 1: only the current fragment is resumed
            super(fragmentManager, 1);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment;
            String selectedTab = (String) tabTitles.get(position);
            Bundle bundle = new Bundle();
            bundle.putString("courseid", courseId);
            bundle.putString("testid", testId);
            bundle.putString("isPurchased", isPurchased);
            bundle.putBoolean("isFolderCourse", false);
            // True for the n positions starting at the first VOD title, where n is the number of
            // VOD ids. For example, with 2 ids whose tabs sit at positions 4 and 5, those map to
            // id indexes 0 and 1.
            int vodStart = tabTitles.indexOf(AppConfig.getVodTabTitle() + " " + (DEFAULT_INDEX + 1));
            // vodStart is -1 when no VOD title exists, which makes this false.
            boolean flag = AppConfig.isVodCoursesEnabled() && !vodCourseIds.isEmpty() && vodStart >= 0 && position >= vodStart && position - vodStart < vodCourseIds.size() && AppConfig.isVodCoursesEnabled();
            if (flag){
                // With VOD titles at positions 4 and 5, position 5 gives index 1, the second id.
                bundle.putString("courseid", (String) vodCourseIds.get(position - vodStart));
                fragment = new TopicsFragment();
                fragment.setArguments(bundle);
            }
            else if (selectedTab.equals(AppConfig.getRecordedTabTitle())){
                fragment = new TopicsFragment();
                fragment.setArguments(bundle);
            }else if (selectedTab.equals("All")) {
                fragment = new RecordedUpcomingFragment();
                fragment.setArguments(bundle);
            }
            else if (selectedTab.equals(AppConfig.getLiveTabTitle())) {
                fragment = new LiveUpcomingFragment2();
                fragment.setArguments(bundle);
            }
            else if (selectedTab.equals(hostActivity.getResources().getString(R.string.course_telegram_title))) {
                fragment = new TelegramFragment2();
                fragment.setArguments(bundle);
            }
            else if (selectedTab.equals("Demo")) {
                fragment = new DemoFragment();
                fragment.setArguments(bundle);
            }
            else if (selectedTab.equals(AppConfig.getTestTabTitle())) {
                fragment = new TestSeriesFragment2();
                fragment.setArguments(bundle);
            }
            else if (selectedTab.equals(AppUtils.getString(R.string.all_doubts_tab_title))) {
                // All doubts and My doubts use the same fragment class and differ only in the
                // first newInstance flag.
                fragment = new CustomDoubtsFragment().newInstance(false, true, false);
                fragment.setArguments(bundle);
            }
            else if (selectedTab.equals(AppUtils.getString(R.string.my_doubts))) {
                fragment = new CustomDoubtsFragment().newInstance(true, true, false);
                fragment.setArguments(bundle);
            }
            else if (selectedTab.equals(hostActivity.getResources().getString(R.string.feed_tab_title))){
                fragment = new FeedFragment();
                fragment.setArguments(bundle);
            }
            else if (selectedTab.equals("Timetable")){
                fragment = new TimetableFragment();
                fragment.setArguments(bundle);
            }
            else if (selectedTab.equals(AppUtils.getString(R.string.live_doubts))) {
                fragment = new ImageUploadFragment();
                fragment.setArguments(bundle);
            }
            else if (selectedTab.equals(AppUtils.getString(R.string.video_doubts))) {
                fragment = new VideoDoubtFragment();
                fragment.setArguments(bundle);
            }
            else if (selectedTab.equals(AppUtils.getString(R.string.quiz))) {
                fragment = new CourseQuizFragment();
                fragment.setArguments(bundle);
            }
            else{
                // Any title that matches no branch opens the live and upcoming page.
                fragment = new LiveUpcomingFragment2();
                fragment.setArguments(bundle);
            }
            return fragment;
        }

        @Override
        public int getCount() {
            // Zero until populateTabs has filled tabTitles.
            return tabTitles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return (CharSequence) tabTitles.get(position);
        }
    }
}
