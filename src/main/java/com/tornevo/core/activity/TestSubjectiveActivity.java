/*
 * Shows one subjective test: its title, question count, marks and minutes, above a vertical tab
 * strip tied to a ViewPager2 of assignment pages. onCreate asks TestSubjectiveViewModel for the
 * attempt, and the answer arrives through the SubjectivePresenter callback setTestSubjective,
 * which fills the header and builds the tabs and pages. isResultPublished decides whether a third,
 * result tab exists. The same flag goes to TabPagerAdapter, so tab and page counts agree. Pages
 * can steer the screen back through selectTab, setCurrentPage and refresh.
 */
package com.tornevo.core.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import app.adapter.TabPagerAdapter;
import app.ui.binding.ActivityTestSubjectiveBinding;
import app.ui.binding.ToolbarBinding;
import config.AppConfig;
import callbacks.SubjectivePresenter;
import app.listeners.PurchaseActivity;

import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.viewmodel.TestSubjectiveViewModel;
import com.tornevo.mahesh_guruji.R;

import io.github.kamaravichow.shelftabs.VerticalTabLayout;
import io.github.kamaravichow.shelftabs.TabAdapter;
import io.github.kamaravichow.shelftabs.TabView;

public class TestSubjectiveActivity extends PurchaseActivity implements SubjectivePresenter {
    public ActivityTestSubjectiveBinding binding;
    public TestSubjectiveViewModel viewModel;
    public TestSubjectiveActivity activity;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTestSubjectiveBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if(AppConfig.screenshotDisabled) { getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE); }
        // ViewModelProvider hands back the same view model after a configuration change, so the
        // result it held is set to null before the new attempt is requested.
        viewModel = new ViewModelProvider(this).get(TestSubjectiveViewModel.class);
        viewModel.setTestSubjectiveModelResult(null);
        // activity must be set before the request below, because setTestSubjective and the tab
        // adapter read it.
        activity = this;
        viewModel.getTestSubjectiveAttempt(this);
        setSupportActionBar((Toolbar) ((ToolbarBinding) binding.toolbar).titleView);
        if(getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().show();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home){
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void setTestSubjective(TestSubjectiveModel testSubjectiveModel) {
        // Runs when the view model delivers the attempt, and the progress dialog is closed before
        // the views are filled.
        dismissProgressDialog();
        ((TextView) binding.name).setText(testSubjectiveModel.getTitle());
        ((TextView) binding.questions).setText(testSubjectiveModel.getQuestions() + " Questions");
        binding.marks.setText(testSubjectiveModel.getMarks() + " Marks");
        binding.minutes.setText(testSubjectiveModel.getTime() + " Minutes");

        // The adapter and getCount below both read isResultPublished, so the pager and the tab
        // strip are built for the same number of pages: 3 when the result is published and 2
        // otherwise.
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), getLifecycle(), activity, isResultPublished());
        ((ViewPager2) binding.viewPager).setAdapter(adapter);
        ((VerticalTabLayout) binding.tabLayout).setTabAdapter(new TabAdapter() {
            @Override
            public TabView.TabTitle getTitle(int position) {
                // Positions 0 and 1 are the download and upload tabs, and 2 is the score tab,
                // which exists only with a published result; any other position gets an empty
                // title.
                String title = "";
                if(position == 0){
                    title = activity.getResources().getString(R.string.download_assignment);
                }else if(position == 1){
                    title = activity.getResources().getString(R.string.upload_assignment);
                }else if(position == 2){
                    title = activity.getResources().getString(R.string.result_score);
                }
                TabView.TabTitle.Builder builder = new TabView.TabTitle.Builder();
                builder.content = title;
                builder.textSize = 40;
                return builder.build();
            }

            @Override
            public void getBadge() {}
            @Override
            public void getIcon() {}

            @Override
            public int getBackground() {
                return activity.getResources().getColor(R.color.white);
            }

            @Override
            public int getCount() {
                // For example, a result whose status is "1" gives 3 tabs, while a missing result
                // or any other status leaves only download and upload.
                return isResultPublished() ? 3 : 2;
            }
        });
        ((VerticalTabLayout) binding.tabLayout).addOnTabSelectedListener(new VerticalTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected() {}
            // Tapping a tab moves the pager to the page at the same index, so the tab order must
            // match the adapter's page order.
            @Override
            public void onTabSelected(int position) {
                ((ViewPager2) binding.viewPager).setCurrentItem(position);
            }
        });
    }

    public final boolean isResultPublished() {
        // The status is compared with the literal first, so a null status gives false instead of
        // an exception; a null result also gives false.
        return !(viewModel.getTestSubjectiveResult() == null)
                && "1".equals(viewModel.getTestSubjectiveResult().getResultStatus());
    }

    @Override
    public final void selectTab(int index) {
        ((VerticalTabLayout) binding.tabLayout).setTabSelected(index);
    }

    /**
     * Moves only the pager; the tab strip is moved separately through selectTab.
     */
    @Override
    public final void setCurrentPage(int value) {
        ((ViewPager2) binding.viewPager).setCurrentItem(value);
    }

    @Override
    public final void refresh() {
        // Reruns the attempt request made in onCreate, with the same activity as the callback.
        viewModel.getTestSubjectiveAttempt(activity);
    }
}
