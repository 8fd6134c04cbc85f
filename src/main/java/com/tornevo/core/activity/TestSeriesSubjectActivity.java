/*
 * Lists the subjects of the selected test or quiz series in a three-column grid and opens the
 * right title screen for a tapped subject. onCreate binds the layout, sets up the toolbar and
 * reads the required "type" extra and the optional "testid" extra. It then takes the header title,
 * paid flag and subject list from this activity's TestSeriesViewModel, so these must already be
 * available when the screen starts. setSubjects filters the list and hands it to the adapter,
 * which calls onSubjectSelected on a tap; that method then starts an activity chosen by type.
 */
package com.tornevo.core.activity;

import app.ui.binding.ToolbarBinding;
import app.ui.binding.TitledRecyclerBinding;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.TestSeriesSubjectDataModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.tornevo.mahesh_guruji.R;

import app.interfaces.TestSeriesSubjectListener;

import utils.AppUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.listeners.PurchaseActivity;

import app.adapter.TestSeriesSubjectAdapter;
import kotlin.jvm.internal.TypeIntrinsics;

public final class TestSeriesSubjectActivity extends PurchaseActivity implements TestSeriesSubjectListener, TestSeriesSubjectAdapter.OnSubjectSelectedListener {

    public TestSeriesSubjectAdapter adapter;
    public TitledRecyclerBinding binding;
    public List<TestSeriesSubjectDataModel> subjectList;
    public TestSeriesViewModel testSeriesViewModel;
    public String type;
    /**
     * Stays -1 when the launching intent carries no "testid".
     */
    public int testId = -1;
    /**
     * Taken from the selected series' paid flag and forwarded unchanged to the title screens.
     */
    public String isPurchased;

    public TestSeriesSubjectActivity() {
        new LinkedHashMap();
    }

    @Override
    public void onSubjectSelected(TestSeriesSubjectDataModel testSubjectList) {
        if (type == null) {
            Intrinsics.throwUninitializedPropertyAccessException("type");
            throw null;
        }
        if (!AppUtils.isBlank(type)) {
            if (type == null) {
                Intrinsics.throwUninitializedPropertyAccessException("type");
                throw null;
            }
            switch (type) {
                case "previous":
                    Intent intent2 = new Intent(this, NewTestTitleActivity.class);
                    intent2.putExtra("testid", -1);
                    intent2.putExtra("subjectId", testSubjectList.getSubjectid());
                    intent2.putExtra("isPurchased", isPurchased);
                    intent2.putExtra("compulsoryTab", "title");
                    startActivity(intent2);
                    return;
                case "course": {
                    Intent intent = new Intent(this, NewTestTitleActivity.class);
                    intent.putExtra("isPurchased", isPurchased);
                    intent.putExtra("testid", testId);
                    intent.putExtra("subjectId", testSubjectList.getSubjectid());
                    startActivity(intent);
                    return;
                }
                case "quiz":
                    Intent intent1 = new Intent(this, QuizTestTitleActivity.class);
                    intent1.putExtra("subjectId", testSubjectList.getSubjectid());
                    startActivity(intent1);
                    return;
                case "test": {
                    Intent intent = new Intent(this, NewTestTitleActivity.class);
                    intent.putExtra("isPurchased", isPurchased);
                    intent.putExtra("testid", testId);
                    intent.putExtra("subjectId", testSubjectList.getSubjectid());
                    startActivity(intent);
                    return;
                }
                default: {
                    Intent intent = new Intent(this, NewTestTitleActivity.class);
                    intent.putExtra("isPurchased", isPurchased);
                    intent.putExtra("testid", testId);
                    intent.putExtra("subjectId", testSubjectList.getSubjectid());
                    startActivity(intent);
                    return;
                }
            }
        }
    }

    @Override
    public void setSubjects(List<TestSeriesSubjectDataModel> testSubjectList) {
        if (!AppUtils.isNullOrEmpty(testSubjectList)) {
            List<TestSeriesSubjectDataModel> subjects = TypeIntrinsics.asMutableList(testSubjectList);
            if (!AppUtils.isNullOrEmpty(subjects)) {
                // with several subjects, the "-1" placeholder entry is hidden
                if (subjects.size() != 1) {
                    List<TestSeriesSubjectDataModel> filtered = new ArrayList<>();
                    for (TestSeriesSubjectDataModel subject : subjects) {
                        if (!Intrinsics.areEqual(subject.getSubjectid(), "-1")) {
                            filtered.add(subject);
                        }
                    }
                    subjects = filtered;
                }
            }
            // The adapter's differ receives the new list; the grid is updated from what that
            // differ holds.
            adapter.differ.submitList(subjects);
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; setContentView attaches it once every required child has been
        // found.
        View view = getLayoutInflater().inflate(R.layout.activity_test_series_subject, null, false);
        // i always holds the id being looked up, so the exception at the end names the view that
        // was missing.
        int i = R.id.subject_recycler;
        RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
        if (recyclerView != null) {
            // The title text view is found by an id from the Razorpay library's resource class.
            i = com.razorpay.R.id.title;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
            if (textView != null) {
                i = R.id.toolbar;
                View toolbar = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.toolbar);
                if (toolbar != null) {
                    ToolbarBinding binding2 = ToolbarBinding.bind(toolbar);
                    binding = new TitledRecyclerBinding((LinearLayout) view, recyclerView, textView, binding2, 1);
                    setContentView((LinearLayout) view);
                    TitledRecyclerBinding mainBinding = binding;
                    if (mainBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ToolbarBinding toolbarBinding = mainBinding.toolbarBinding;
                    // The toolbar binding's view is cast to Toolbar and installed as the action
                    // bar.
                    setSupportActionBar((Toolbar) toolbarBinding.titleView);
                    if (getSupportActionBar() != null) {
                        ActionBar actionBar = getSupportActionBar();
                        Intrinsics.checkNotNull(actionBar);
                        actionBar.setTitle("");
                        ActionBar actionBar2 = getSupportActionBar();
                        Intrinsics.checkNotNull(actionBar2);
                        actionBar2.setDisplayHomeAsUpEnabled(true);
                        ActionBar actionBar3 = getSupportActionBar();
                        Intrinsics.checkNotNull(actionBar3);
                        actionBar3.setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
                        ActionBar actionBar4 = getSupportActionBar();
                        Intrinsics.checkNotNull(actionBar4);
                        actionBar4.setDisplayShowHomeEnabled(true);
                    }
                    String stringExtra = getIntent().getStringExtra("type");
                    // The "type" extra is required; launching without it throws here.
                    Intrinsics.checkNotNull(stringExtra);
                    type = stringExtra;
                    testId = getIntent().getIntExtra("testid", -1);
                    testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
                    adapter = new TestSeriesSubjectAdapter(this);

                    // Three columns, with one grid cell per subject.
                    binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
                    TitledRecyclerBinding mainBinding2 = binding;
                    if (mainBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView recyclerView2 = mainBinding2.recyclerView;
                    TestSeriesSubjectAdapter recyclerListAdapter = adapter;
                    if (recyclerListAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    recyclerView2.setAdapter(recyclerListAdapter);
                    if (type == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("type");
                        throw null;
                    }
                    // Quiz screens read the selected quiz series; every other type reads the
                    // selected test series. In both cases the paid flag must be non-null.
                    if (Intrinsics.areEqual(type, "quiz")) {
                        TitledRecyclerBinding mainBinding3 = binding;
                        if (mainBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        mainBinding3.titleText.setText(testSeriesViewModel.getSelectedQuizTestSeries().getTitle());
                        String m = testSeriesViewModel.getSelectedQuizTestSeries().getIsPaid();
                        Intrinsics.checkNotNullExpressionValue(m, "testSeriesViewModel.selectedQuizTestSeries.isPaid");
                        isPurchased = m;
                    } else {
                        TitledRecyclerBinding mainBinding4 = binding;
                        if (mainBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        mainBinding4.titleText.setText(testSeriesViewModel.getSelectedTestSeries().getTitle());
                        String m = testSeriesViewModel.getSelectedTestSeries().isPaid();
                        Intrinsics.checkNotNullExpressionValue(m, "testSeriesViewModel.selectedTestSeries.isPaid()");
                        isPurchased = m;
                    }

                    // The list itself must be non-null. It is shown only when it has entries, and
                    // goes through setSubjects so the same filtering applies.
                    List<TestSeriesSubjectDataModel> list = testSeriesViewModel.getTestSeriesSubject();
                    Intrinsics.checkNotNullExpressionValue(list, "testSeriesViewModel.testSeriesSubject");
                    subjectList = list;
                    if (!AppUtils.isNullOrEmpty(list)) {
                        List<TestSeriesSubjectDataModel> subList = subjectList;
                        if (subList == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("subjectList");
                            throw null;
                        }
                        setSubjects(subList);
                    }
                    return;
                }
            }
        }
        // Reached only when one of the three child lookups returns null.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(i));
        throw new NullPointerException(message);
    }
}
