/*
 * Shows a test result in two passes that are linked through shared preferences. When opened with
 * the isFromServer extra, the screen only asks the result view model to fetch the attempt. The
 * showResult callback then writes the paper and both solution lists as JSON under fixed keys,
 * starts a fresh copy of this activity and finishes. The fresh copy has no extra, so it reads
 * those keys back and loads the result fragment into the container. Back presses pop fragments
 * until one entry is left, then close the screen.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import app.listeners.PurchaseActivity;
import app.ui.binding.TestResultBinding;
import app.ui.binding.ToolbarBinding;
import app.ui.fragments.PollOptionIncorrectClickListener;

import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.tornevo.core.viewmodel.TestResultViewModel;
import com.tornevo.core.viewmodel.TestViewModel;
import com.tornevo.mahesh_guruji.R;

import config.AppConfig;

import com.google.gson.Gson;

import interfaces.TestResultListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.navigation.FragmentNavigator;

import logging.Logger;

public final class TestResultActivity extends PurchaseActivity implements TestResultListener {
    public TestViewModel testViewModel;
    public TestResultViewModel resultViewModel;
    public TestResultActivity hostActivity;
    public TestResultBinding binding;
    public TestPaperModel paperModel;
    /**
     * Start as empty lists, but onCreate replaces them with whatever Gson parses, which is null
     * when the key was never stored.
     */
    public List<? extends TestQuestionSolutionModel> solutions = new ArrayList<>();
    public List<? extends TestQuestionSolutionModel> secondarySolutions = new ArrayList<>();

    @Override
    public final void showResult(TestPaperModel testPaperModel, List<TestQuestionSolutionModel> list, List<TestQuestionSolutionModel> list2) {
        // The progress dialog is dismissed on both outcomes, before either the toast or the
        // restart.
        dismissProgressDialog();

        // A null paper means nothing is stored and nothing is restarted. The user sees a toast and
        // the screen still finishes below.
        if (testPaperModel == null) {
            Toast.makeText(this, "Error Generating Result", Toast.LENGTH_SHORT).show();
        } else {
            // Carries no extras, so the new instance skips the fetch branch and reads the
            // preferences written here.
            Intent intent = new Intent(this, TestResultActivity.class);
            // Stored so that the restarted screen reads them back in onCreate
            preferences.edit().putString("testPaperModel", new Gson().toJson(testPaperModel)).apply();
            preferences.edit().putString("solutions", new Gson().toJson(list)).apply();
            preferences.edit().putString("secondarySolutions", new Gson().toJson(list2)).apply();
            startActivity(intent);
        }
        // Runs on both branches, so the instance that did the fetch never stays on the stack.
        finish();
    }

    @Override
    public final void close() {
        Logger.log("close");
        finish();
    }

    @Override
    public final void dismissResult() {
        dismissProgressDialog();
        // close logs and then finishes, so the dialog is gone before the activity ends.
        close();
    }

    @Override
    public final void onBackPressed() {
        // Pops only while more than one entry is on the back stack. With one or none, back
        // finishes the activity instead, so the last entry is never popped.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) getSupportFragmentManager().popBackStack();
        else finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // The flag is cleared explicitly when screenshots are allowed, so the window never keeps
        // FLAG_SECURE from earlier.
        if (AppConfig.screenshotDisabled) getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        else getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);

        View view = getLayoutInflater().inflate(R.layout.activity_test_result, null, false);
        // Set to the next view to be checked before each lookup. If the container is missing it
        // names the container, and if the toolbar is missing it names the toolbar.
        int missingViewId = com.tornevo.mahesh_guruji.R.id.container;
        FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(view, com.tornevo.mahesh_guruji.R.id.container);
        if (container != null) {
            missingViewId = R.id.toolbar;
            View toolbarView = ViewBindings.findChildViewById(view, R.id.toolbar);
            if (toolbarView != null) {
                ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                binding = new TestResultBinding((LinearLayout) view, container, toolbarBinding, 1);

                // ViewModelProvider scopes both view models to this activity, so they survive
                // configuration changes.
                this.testViewModel = new ViewModelProvider(this).get(TestViewModel.class);
                this.resultViewModel = new ViewModelProvider(this).get(TestResultViewModel.class);
                this.hostActivity = this;

                setContentView(binding.root);
                setSupportActionBar((Toolbar) binding.toolbar.toolbar);
                if (getSupportActionBar() != null) {
                    getSupportActionBar().setTitle("");
                    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                    getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
                    getSupportActionBar().setDisplayShowHomeEnabled(true);
                }

                // Opened from the test (extra isFromServer), the result is fetched and showResult
                // restarts this screen with it.
                if (getIntent().hasExtra("isFromServer")) {
                    // hasExtra decides the branch, not the extra's value. An extra set to false
                    // still fetches, and false is passed on.
                    resultViewModel.fetchTestAttemptWithUrl(this, getIntent().getBooleanExtra("isFromServer", false));
                    // In this mode no fragment is loaded; the result arrives through showResult.
                    return;
                }
                // The stored JSON is parsed. With no stored string the default is null, and Gson
                // returns null for null input, so paperModel can be null here.
                paperModel = new Gson().fromJson(preferences.getString("testPaperModel", null), TestPaperModel.class);
                // The token subclass keeps the wildcard list type, so Gson builds a list of
                // solution models rather than untyped maps.
                Type type = new SolutionListTypeToken().getType();
                solutions = (List) new Gson().fromJson(preferences.getString("solutions", null), type);
                secondarySolutions = (List) new Gson().fromJson(preferences.getString("secondarySolutions", null), type);

                // Only secondarySolutions is swapped for an empty list when null; solutions is
                // passed as parsed. The fragment is tagged with its simple class name.
                FragmentNavigator.loadFragment(this, binding.container.getId(), new PollOptionIncorrectClickListener(paperModel, (List) this.solutions, this.secondarySolutions == null ? new ArrayList() : (List) this.secondarySolutions), PollOptionIncorrectClickListener.class.getSimpleName());
                return;
            }
        }
        String resourceName = view.getResources().getResourceName(missingViewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Returns false for every item, after routing the up arrow through onBackPressed.
        return false;
    }
}
