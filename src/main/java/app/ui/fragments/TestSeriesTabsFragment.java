/*
 * Builds a tabbed test-series screen. onCreateView decides the tab titles from view model flags
 * and AppConfig switches. onViewCreated attaches a pager adapter that picks a fragment for each
 * tab by comparing its title with string resources, then starts four fetches with this fragment as
 * the listener. The heading is kept both in a field and in the arguments, so it can be restored
 * after recreation.
 */
package app.ui.fragments;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.tornevo.mahesh_guruji.R;
import com.google.android.material.tabs.TabLayout;

import app.interfaces.QuizTestTitleView;
import config.AppConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TestSeriesTabsFragment extends BaseFragment implements QuizTestTitleView {
    /**
     * Also stored in the arguments under "heading". onViewCreated reads it back from there when
     * the field is null.
     */
    public String heading;
    /**
     * Filled in onCreateView, and its order fixes each page's position.
     */
    public ArrayList<String> tabNames;
    public TestSeriesViewModel viewModel;
    public ViewPager viewPager;
    /**
     * Taken from the activity in onCreateView. The adapter compares tab titles against these
     * strings.
     */
    public Resources resources;
    /**
     * Always this instance. It is passed to MyTestSeriesFragment and to the fetch calls.
     */
    public TestSeriesTabsFragment self;

    public TestSeriesTabsFragment() {
    }

    /**
     * Putting the heading in the arguments lets an instance recreated through the no-argument
     * constructor restore it.
     */
    public TestSeriesTabsFragment(String heading) {
        this.heading = heading;
        Bundle args = new Bundle();
        args.putString("heading", heading);
        setArguments(args);
    }

    @Override
    public final void selectTest(TestSeriesModel model) {

    }

    /**
     * An inner class, so it reads the outer fragment's tabNames, resources and self at the time
     * each page is created.
     */
    public final class TestSeriesPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

        public TestSeriesPagerAdapter(FragmentManager fragmentManager) {
            // Behaviour 1 is FragmentPagerAdapter's resume-only-current-fragment mode.
            super(fragmentManager, 1);
        }

        @Override
        public final Fragment getItem(int position) {
            // Titles are matched against localized strings. An unknown title falls back to
            // TestSeriesFragment, and the all-test-series title gives the same type.
            String name = tabNames.get(position);
            if (name.equals(resources.getString(R.string.live_test_series))) {
                return new TestSeriesFragment4();
            } else if (name.equals(resources.getString(R.string.my_test_series))) {
                // This page gets the parent fragment as an argument.
                return new MyTestSeriesFragment(self);
            } else if (name.equals(resources.getString(R.string.all_test_series))) {
                return new TestSeriesFragment();
            } else if (name.equals(resources.getString(R.string.previous_year_papers))) {
                return new FreeTestSeriesFragment();
            } else if (name.equals(resources.getString(R.string.telegram))) {
                return new TelegramFragment2();
            } else {
                return new TestSeriesFragment();
            }
        }

        @Override
        public final int getCount() {
            return tabNames.size();
        }

        @Override
        public final CharSequence getPageTitle(int position) {
            return tabNames.get(position);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_test_series2, container, false);

        // Scoped to this fragment, so the presence flags below come from this instance's view
        // model.
        viewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        this.self = TestSeriesTabsFragment.this;
        this.tabNames = new ArrayList<>();
        resources = getActivity().getResources();

        // If live and my series are both present and the feature is enabled, the tabs start as
        // live, my, all. With live only they are live, all. With neither they are just all.
        if (viewModel.isLiveTestSeriesPresent() && viewModel.isMyTestSeriesPresent()) {
            tabNames.add(resources.getString(R.string.live_test_series));
            if (AppConfig.isMyTestSeriesEnabled()) {
                tabNames.add(resources.getString(R.string.my_test_series));
            }
            tabNames.add(resources.getString(R.string.all_test_series));
        } else if (viewModel.isLiveTestSeriesPresent()) {
            tabNames.add(resources.getString(R.string.live_test_series));
            tabNames.add(resources.getString(R.string.all_test_series));
        } else if (viewModel.isMyTestSeriesPresent()) {
            if (AppConfig.isMyTestSeriesEnabled()) {
                tabNames.add(resources.getString(R.string.my_test_series));
            }
            tabNames.add(resources.getString(R.string.all_test_series));
        } else {
            tabNames.add(resources.getString(R.string.all_test_series));
        }

        // The tab is added only when the config is loaded and the flag equals "1". A null flag
        // makes Objects.equals false.
        if (AppConfig.isConfigLoaded() ? Objects.equals("1", AppConfig.getConfig().getTest().getPREVIOUS_YEAR_IN_TEST_SERIES()) : false) {
            tabNames.add(resources.getString(R.string.previous_year_papers));
        }
        // The same rule as the previous-year tab, using the Telegram flag.
        if (AppConfig.isConfigLoaded() ? Objects.equals("1", AppConfig.getConfig().getTest().getTELEGRAM_IN_TEST_SERIES()) : false) {
            tabNames.add(resources.getString(R.string.telegram));
        }
        // When my series are absent but the feature is enabled, the my tab goes last. For example,
        // with nothing present and both flags "1" the tabs are all, previous, telegram, my.
        if (!viewModel.isMyTestSeriesPresent()) {
            if (AppConfig.isMyTestSeriesEnabled()) {
                tabNames.add(resources.getString(R.string.my_test_series));
            }
        }

        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        /* get view references */
        TabLayout tabLayout = view.findViewById(R.id.test_series_tabs);
        // The pager must be found before the adapter is attached to it below.
        viewPager = view.findViewById(R.id.test_series_tabs_viewPager);
        // The field is null after recreation through the no-argument constructor, so the heading
        // is read from the arguments.
        if (heading == null && getArguments() != null) heading = getArguments().getString("heading");
        ((TextView) view.findViewById(R.id.test_series_heading)).setText(this.heading);

        TestSeriesPagerAdapter adapter = new TestSeriesPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        // Keeps every page alive. 4 tabs give a limit of 3, and 1 tab gives a limit of 1.
        viewPager.setOffscreenPageLimit(adapter.getCount() > 1 ? adapter.getCount() - 1 : 1);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));

        // All four fetches report to this fragment, whose QuizTestTitleView callbacks are empty,
        // so the results do not change the tabs.
        viewModel.fetchAllTestSeries(self);
        viewModel.fetchFreeTestSeries(self);
        viewModel.fetchMyTestSeries(self);

        viewModel.fetchLiveTestSeries(self);


        // A single tab hides the tab strip, and two or more show it.
        if (tabNames.size() > 1) {
            tabLayout.setVisibility(View.VISIBLE);
        } else {
            tabLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {

    }

    /**
     * Empty, so a failed fetch changes nothing on this screen.
     */
    @Override
    public final void onFailed() {

    }

    @Override
    public final void setQuizTestSeries(List<QuizTestSeriesDataModel> testSeries) {

    }

    @Override
    public final void showTestTitles(QuizTestSeriesDataModel model) {

    }

    @Override
    public final void setTestSeries(List<TestSeriesModel> testSeries) {

    }

    @Override
    public final void clearSelection() {

    }
}
