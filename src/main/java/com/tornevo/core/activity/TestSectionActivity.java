/*
 * Lets the user pick sections of a test before going on. onCreate binds every required view,
 * clears any earlier section selection, asks the section view model for the list and wires
 * swipe-to-refresh and the next button. The list arrives in showSections, which registers the
 * non-optional sections as mandatory, fills the title and minimum/maximum hints and builds the
 * adapter. The adapter side then uses isSectionAttempted and toggleSection to read and flip
 * selections, and setContinueEnabled and setMaximumSectionVisible to update the screen.
 * onPlanSelected replaces the content with the no-internet panel and a message.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.TestSectionAdapter2;
import app.listeners.PurchaseActivity;
import app.listeners.CloseClickListener;
import app.ui.binding.TestSectionBinding;
import app.ui.binding.ToolbarBinding;
import app.upload.CallbackDispatcher;

import com.tornevo.core.model.TestSectionServerModel;
import com.tornevo.core.viewmodel.TestSectionViewModel;
import com.tornevo.mahesh_guruji.R;

import app.interfaces.TestSectionListener;

import java.util.List;

import layouts.ItemProvider;

import config.AppConfig;

public class TestSectionActivity extends PurchaseActivity implements TestSectionListener {

    public TestSectionViewModel viewModel;
    public TestSectionActivity hostActivity;
    public TestSectionBinding binding;
    public TestSectionAdapter2 sectionAdapter;
    public List<TestSectionServerModel> sections;
    /**
     * Read once from the isQuizTestSeries extra, which defaults to false.
     */
    public boolean isQuizSeries;
    /**
     * Holds the last value passed to setContinueEnabled and starts false until that is first
     * called.
     */
    public boolean canContinue = false;

    /**
     * Stops the refresh spinner and shows the given message in the no-internet panel, hiding the
     * section layout in its place.
     */
    @Override
    public final void onPlanSelected(String message) {
        ((SwipeRefreshLayout) binding.refresh).setRefreshing(false);
        ((LinearLayout) binding.noInternet.layout).setVisibility(View.VISIBLE);
        ((TextView) binding.noInternet.text).setText(message);
        ((LinearLayout) binding.layout).setVisibility(View.GONE);
    }

    @Override
    public final void showSections(List<TestSectionServerModel> list) {
        // Every section that is not optional is registered as mandatory
        for (TestSectionServerModel testSectionServerModel : list) {
            if ("0".equals(testSectionServerModel.getIsOptional())) {
                viewModel.setMandatoryTestSectionServerModelList(testSectionServerModel);
            }
        }
        ((LinearLayout) binding.layout).setVisibility(View.VISIBLE);
        ((LinearLayout) binding.noInternet.layout).setVisibility(View.GONE);
        // The title and both limits come from the test currently selected in the view model, not
        // from the incoming list.
        binding.title.setText(viewModel.getSelectedTestTitle().getTitle());
        // For example, a minimum of 2 reads as the please_select_minimum text, then "2", then the
        // section_to_continue text, joined by single spaces.
        binding.minimumSection.setText(getResources().getString(R.string.please_select_minimum) + " " + viewModel.getSelectedTestTitle().getMinimumSection() + " " + getResources().getString(R.string.section_to_continue));
        binding.maximumSection.setText(getResources().getString(R.string.please_select_maximum) + " " + viewModel.getSelectedTestTitle().getMaximumSection() + " " + getResources().getString(R.string.section_to_continue));
        ((SwipeRefreshLayout) binding.refresh).setRefreshing(false);
        // Each call keeps the new list and builds a fresh adapter over it, so a refresh replaces
        // the rows instead of appending to them.
        this.sections = list;
        this.sectionAdapter = new TestSectionAdapter2(list, this);
        utils.TextParamsLayoutUtils.setLinearLayout(1, false, binding.sectionList);
        binding.sectionList.setAdapter(sectionAdapter);
        sectionAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = getLayoutInflater().inflate(R.layout.activity_test_section, null, false);
        // Each lookup first stores its own ID, so the exception names the first absent view. For
        // example, if the next button is missing, the message names R.id.next.
        int missingViewId = R.id.layout;
        LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout);
        if (layout != null) {
            missingViewId = R.id.maximum_section;
            TextView maximumSection = (TextView) ViewBindings.findChildViewById(view, R.id.maximum_section);
            if (maximumSection != null) {
                missingViewId = R.id.minimum_section;
                TextView minimumSection = (TextView) ViewBindings.findChildViewById(view, R.id.minimum_section);
                if (minimumSection != null) {
                    missingViewId = R.id.next;
                    TextView next = (TextView) ViewBindings.findChildViewById(view, R.id.next);
                    if (next != null) {
                        missingViewId = R.id.no_internet;
                        View noInternetView = ViewBindings.findChildViewById(view, R.id.no_internet);
                        if (noInternetView != null) {
                            // The no-internet include is bound through its own ItemProvider, whose
                            // layout and text views are used by onPlanSelected and showSections.
                            ItemProvider noInternet = ItemProvider.bind(noInternetView);
                            missingViewId = R.id.test_section_list;
                            RecyclerView sectionList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.test_section_list);
                            if (sectionList != null) {
                                missingViewId = R.id.test_section_refresh;
                                SwipeRefreshLayout refresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.test_section_refresh);
                                if (refresh != null) {
                                    missingViewId = com.razorpay.R.id.title;
                                    TextView title = (TextView) ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
                                    if (title != null) {
                                        missingViewId = R.id.toolbar;
                                        View toolbarView = ViewBindings.findChildViewById(view, R.id.toolbar);
                                        if (toolbarView != null) {
                                            ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                                            LinearLayout root = (LinearLayout) view;
                                            binding = new TestSectionBinding(root, layout, maximumSection, minimumSection, next, noInternet, sectionList, refresh, title, toolbarBinding);
                                            setContentView(root);
                                            if (AppConfig.screenshotDisabled) getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

                                            this.viewModel = new ViewModelProvider(this).get(TestSectionViewModel.class);
                                            // Clears any selection still held by the view model,
                                            // which outlives a recreation of this activity, before
                                            // new sections are fetched.
                                            viewModel.resetSelectedTestSection();
                                            this.hostActivity = this;
                                            this.isQuizSeries = getIntent().getBooleanExtra("isQuizTestSeries", false);

                                            // This activity is passed in as the listener that
                                            // receives the section list.
                                            viewModel.fetchTestSectionList(hostActivity);

                                            setSupportActionBar((Toolbar) binding.toolbar.toolbar);
                                            if (getSupportActionBar() != null) {
                                                getSupportActionBar().setTitle("");
                                                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                                                getSupportActionBar().setDisplayShowHomeEnabled(true);
                                            }

                                            ((SwipeRefreshLayout) binding.refresh).setOnRefreshListener(new CallbackDispatcher(this, 3));

                                            // Tapping next is handled by a CloseClickListener that
                                            // holds this activity.
                                            binding.next.setOnClickListener(new CloseClickListener(this, 15));
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the required views was not found.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingViewId));
        throw new NullPointerException(message);
    }

    @Override
    public final void setContinueEnabled(boolean value) {
        canContinue = value;
        // A blue button when continuing is allowed, dark grey otherwise.
        binding.next.setBackground(getResources().getDrawable((value) ? R.drawable.round_button_blue : R.drawable.round_button_dark_grey));
        // Every row is rebound, so each row's selected state is read again through
        // isSectionAttempted.
        sectionAdapter.notifyDataSetChanged();
    }

    @Override
    public final boolean isSectionAttempted(TestSectionServerModel model) {
        // Selection state lives only in the view model; the activity keeps no copy of it.
        return viewModel.isSectionSelected(model);
    }

    @Override
    public final void toggleSection(TestSectionServerModel model) {
        // Passes this activity with the tapped section, so the view model adds or removes it from
        // the current selection.
        viewModel.swapTestSectionServerModelList(hostActivity, model);
    }

    @Override
    public final void setMaximumSectionVisible(boolean visible) {
        // GONE removes the hint from the layout, so the views below move up instead of leaving a
        // gap.
        binding.maximumSection.setVisibility((visible) ? View.VISIBLE : View.GONE);
    }
}
