/*
 * Builds a tabbed current-affairs screen whose sections are switched on, ordered and titled from
 * AppConfig. onCreateView checks every required child view and builds the binding; onViewCreated
 * then sets the header text, calls buildTabTitles and then setupViewPager. The order matters
 * because the pager adapter reads tabTitles directly for its page count, titles and pages, so the
 * list must exist before the adapter is attached. Any exception thrown in those two steps hides
 * the main layout and shows the "No Current Affairs" message instead.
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
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import app.ui.binding.CurrentAffairsBinding;

import com.tornevo.mahesh_guruji.R;
import com.google.android.material.tabs.TabLayout;

import config.AppConfig;
import app.ui.binding.NoDataBinding;
import logging.Logger;
import utils.AppUtils;

import java.util.ArrayList;

public class CurrentAffairsFragment extends BaseFragment {

    /**
     * Text for the header title; a null or empty value makes onViewCreated show "Daily dose"
     * instead.
     */
    public String category;
    public CurrentAffairsBinding binding;
    /**
     * Ordered section titles. The list order is the tab order, and each title is the key that
     * getItem maps back to a page fragment.
     */
    public ArrayList tabTitles;

    /**
     * Leaves category null, so the header falls back to "Daily dose".
     */
    public CurrentAffairsFragment() {

    }

    /**
     * The category is kept only in this field and is not put into the fragment arguments.
     */
    public CurrentAffairsFragment(String category) {
        this.category = category;
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Inflated with no parent; the root is later cast to LinearLayout, so the layout's root
        // must be one.
        View view = inflater.inflate(R.layout.fragment_current_affairs, null, false);
        // id always holds the view being looked up, so a failed lookup reports that view's
        // resource name, e.g. R.id.tabs when the tabs view is absent.
        int id = R.id.main_layout;
        LinearLayout mainLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.main_layout);
        if (mainLayout != null) {
            id = R.id.no_data;
            View noDataView = ViewBindings.findChildViewById(view, R.id.no_data);
            if (noDataView != null) {
                NoDataBinding noData = NoDataBinding.bind(noDataView);
                id = R.id.tabs;
                TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(view, R.id.tabs);
                if (tabs != null) {
                    // The title view's id is taken from com.razorpay.R, not from the app's own R
                    // class.
                    id = com.razorpay.R.id.title;
                    TextView title = (TextView) ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
                    if (title != null) {
                        id = R.id.view_pager;
                        ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, R.id.view_pager);
                        if (viewPager != null) {
                            LinearLayout root = (LinearLayout) view;
                            binding = new CurrentAffairsBinding(root, mainLayout, noData, tabs, title, viewPager);
                            return root;
                        }
                    }
                }
            }
        }
        // getResourceName turns the last attempted id into a readable name for the exception text.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.title.setText(AppUtils.isNullOrEmpty(category) ? "Daily dose" : category);
        // Covers both tab building and pager setup; a failure in either leaves the no-data view
        // showing and the main layout hidden.
        try {
            buildTabTitles();
            setupViewPager();
        } catch (Exception e) {
            e.printStackTrace();
            ((NoDataBinding) binding.noData).getRoot().setVisibility(View.VISIBLE);
            ((TextView) ((NoDataBinding) binding.noData).messageText).setText("No Current Affairs");
            ((LinearLayout) binding.mainLayout).setVisibility(View.GONE);
        }
    }

    /**
     * Works in two passes. First it appends each enabled section in the fixed order video, daily,
     * monthly, quiz, pdf, bytes. Then each enabled section with a position above -1 is removed and
     * reinserted at that index, in the same order. Example: all six are enabled and only quiz has
     * position 0, so [video, daily, monthly, quiz, pdf, bytes] becomes [quiz, video, daily,
     * monthly, pdf, bytes]. Later moves can shift earlier ones: if video and daily both have
     * position 0, daily ends first and video second.
     */
    public final void buildTabTitles() {
        tabTitles = new ArrayList();
        if (AppConfig.isVideoEnabled()) tabTitles.add(AppUtils.getString(R.string.video_title_in_current_affairs));
        if (AppConfig.isDailyEnabled())
            tabTitles.add(AppUtils.getString(R.string.daily_title_in_current_affairs));
        if (AppConfig.isMonthlyEnabled())
            tabTitles.add(AppUtils.getString(R.string.monthly_title_in_current_affairs));
        if (AppConfig.isQuizEnabled())
            tabTitles.add(AppUtils.getString(R.string.quiz_title_in_current_affairs));
        if (AppConfig.isPdfEnabled())
            tabTitles.add(AppUtils.getString(R.string.pdf_title_in_current_affairs));
        if (AppConfig.isBytesEnabled())
            tabTitles.add(AppUtils.getString(R.string.bytes_title_in_current_affairs));
        if (AppConfig.isVideoEnabled() && AppConfig.getVideoPosition() > -1) {
            tabTitles.remove(AppUtils.getString(R.string.video_title_in_current_affairs));
            // A position larger than the list size after the removal makes add throw
            // IndexOutOfBoundsException, which onViewCreated catches and turns into the no-data
            // view.
            tabTitles.add(AppConfig.getVideoPosition(), AppUtils.getString(R.string.video_title_in_current_affairs));
        }
        if (AppConfig.isDailyEnabled() && AppConfig.getDailyPosition() > -1) {
            tabTitles.remove(AppUtils.getString(R.string.daily_title_in_current_affairs));
            tabTitles.add(AppConfig.getDailyPosition(), AppUtils.getString(R.string.daily_title_in_current_affairs));
        }
        if (AppConfig.isMonthlyEnabled() && AppConfig.getMonthlyPosition() > -1) {
            tabTitles.remove(AppUtils.getString(R.string.monthly_title_in_current_affairs));
            tabTitles.add(AppConfig.getMonthlyPosition(), AppUtils.getString(R.string.monthly_title_in_current_affairs));
        }
        if (AppConfig.isQuizEnabled() && AppConfig.getQuizPosition() > -1) {
            tabTitles.remove(AppUtils.getString(R.string.quiz_title_in_current_affairs));
            tabTitles.add(AppConfig.getQuizPosition(), AppUtils.getString(R.string.quiz_title_in_current_affairs));
        }
        if (AppConfig.isPdfEnabled() && AppConfig.getPdfPosition() > -1) {
            tabTitles.remove(AppUtils.getString(R.string.pdf_title_in_current_affairs));
            tabTitles.add(AppConfig.getPdfPosition(), AppUtils.getString(R.string.pdf_title_in_current_affairs));
        }
        if (AppConfig.isBytesEnabled() && AppConfig.getBytesPosition() > -1) {
            tabTitles.remove(AppUtils.getString(R.string.bytes_title_in_current_affairs));
            tabTitles.add(AppConfig.getBytesPosition(), AppUtils.getString(R.string.bytes_title_in_current_affairs));
        }

        // With no enabled sections the no-data view is shown, but setupViewPager still runs next
        // and attaches an adapter with zero pages.
        if (AppUtils.isNullOrEmpty(tabTitles)) {
            ((NoDataBinding) binding.noData).getRoot().setVisibility(View.VISIBLE);
            ((TextView) ((NoDataBinding) binding.noData).messageText).setText("No Current Affairs");
            ((LinearLayout) binding.mainLayout).setVisibility(View.GONE);
        } else {
            // A single section needs no tab strip, so the tabs are hidden and the header title is
            // forced visible. With several sections the tab and title visibility is left as the
            // layout sets it.
            if (tabTitles.size() == 1) {
                ((LinearLayout) binding.mainLayout).setVisibility(View.VISIBLE);
                ((NoDataBinding) binding.noData).getRoot().setVisibility(View.GONE);
                binding.title.setVisibility(View.VISIBLE);
                ((TabLayout) binding.tabs).setVisibility(View.GONE);

            } else {
                ((LinearLayout) binding.mainLayout).setVisibility(View.VISIBLE);
                ((NoDataBinding) binding.noData).getRoot().setVisibility(View.GONE);
            }


        }
        // Logs the final order after all position moves.
        Logger.debug("Final Fragments - %s", tabTitles.toString());
    }

    public final void setupViewPager() {
        CurrentAffairsPagerAdapter adapter = new CurrentAffairsPagerAdapter(getChildFragmentManager());

        ((ViewPager) binding.viewPager).setAdapter(adapter);

        // Offscreen limit is every page except the current one, so all pages stay alive. With 4
        // tabs it is 3, and with 0 or 1 tabs it is 1.
        int number = adapter.getCount() > 1 ? adapter.getCount() - 1 : 1;

        // Up to 3 tabs share the width equally; 4 or more tabs scroll sideways.
        if (adapter.getCount() <= 3) ((TabLayout) binding.tabs).setTabMode(TabLayout.MODE_FIXED);
        else ((TabLayout) binding.tabs).setTabMode(TabLayout.MODE_SCROLLABLE);

        ((ViewPager) binding.viewPager).setOffscreenPageLimit(number);

        ((TabLayout) binding.tabs).setupWithViewPager((ViewPager) binding.viewPager);
        ((ViewPager) binding.viewPager).addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener((TabLayout) binding.tabs));
        ((TabLayout) binding.tabs).addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener((ViewPager) binding.viewPager));
    }

    /**
     * A non-static inner class, so every call reads the outer fragment's current tabTitles.
     */
    public final class CurrentAffairsPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

        public CurrentAffairsPagerAdapter(FragmentManager fm) {
            // The 1 is FragmentPagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the
            // page on screen is resumed.
            super(fm, 1);
        }

        @Override
        public final Fragment getItem(final int position) {
            // Titles are compared with the same string resources used in buildTabTitles. A title
            // that matches none of them falls back to DailyCaFragment.
            String title = (String) tabTitles.get(position);
            if (title.equals(AppUtils.getString(R.string.video_title_in_current_affairs)))
                return new LiveVideosFragment();
            else if (title.equals(AppUtils.getString(R.string.daily_title_in_current_affairs)))
                return new DailyCaFragment();
            else if (title.equals(AppUtils.getString(R.string.monthly_title_in_current_affairs)))
                return new MonthlyCaFragment();
            else if (title.equals(AppUtils.getString(R.string.quiz_title_in_current_affairs)))
                return new QuizListFragment(R.id.cf_fragment_container);
            else if (title.equals(AppUtils.getString(R.string.pdf_title_in_current_affairs)))
                return new PdfNotesFragment();
            else if (title.equals(AppUtils.getString(R.string.bytes_title_in_current_affairs)))
                return new CurrentAffairBytesFragment();
            return new DailyCaFragment();
        }

        @Override
        public final int getCount() {
            // Tracks the size of tabTitles, which is also the number of tabs that
            // setupWithViewPager creates.
            return tabTitles.size();
        }

        @Override
        public final CharSequence getPageTitle(final int position) {
            // These strings become the tab labels when TabLayout is linked to the pager.
            return (CharSequence) tabTitles.get(position);
        }
    }
}
