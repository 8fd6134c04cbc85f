/*
 * Asks QuizMainViewModel for the quiz exams, and the answer comes back to setQuizExams. Each exam
 * becomes a tab, and selecting a tab swaps in a QuizListFragment for that exam's name. The first
 * exam is shown as soon as the tabs are built. The title and latest-quiz callbacks are left empty
 * here.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.tornevo.core.model.QuizExam;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.viewmodel.QuizMainViewModel;
import com.tornevo.mahesh_guruji.R;

import app.listeners.PurchaseActivity;
import app.ui.fragments.QuizListFragment;
import callbacks.QuizTitlesCallbacks;

import java.util.List;

/**
 * The daily quizzes: the quiz exams as tabs, each showing its list of quizzes; a quiz opens in the
 * list's place (dq_fragment_container).
 */
public class DailyQuizActivity extends PurchaseActivity implements QuizTitlesCallbacks {
    public TabLayout examTabs;
    public QuizMainViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_quiz);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            String title = getIntent().getStringExtra("title");
            getSupportActionBar().setTitle(title == null ? "Daily Quiz" : title);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        examTabs = findViewById(R.id.exam_tabs);
        viewModel = new ViewModelProvider(this).get(QuizMainViewModel.class);
        // This screen is passed as the callback, so the list arrives in setQuizExams.
        viewModel.getQuizExams(this);
    }

    @Override
    public void setQuizExams(List<QuizExam> list) {
        // An empty or missing list leaves the tabs as they were and shows no quiz list.
        if (list == null || list.isEmpty()) return;
        // The old handler is dropped before the tabs are rebuilt, so a second call does not stack
        // a second selection handler.
        examTabs.clearOnTabSelectedListeners();
        examTabs.removeAllTabs();
        for (QuizExam exam : list) {
            examTabs.addTab(examTabs.newTab().setText(exam.getExam()));
        }
        examTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab's text is the exam name, so it serves as the key for the list.
                showExam(String.valueOf(tab.getText()));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Adding the first tab selects it before the listener is attached, so the first exam is
        // shown here by hand.
        showExam(list.get(0).getExam());
    }

    /** Shows the quizzes of one exam. */
    public void showExam(String exam) {
        // replace keeps a single quiz list in the container, so each tab change drops the previous
        // one.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.dq_fragment_container, QuizListFragment.newInstance(exam))
                .commit();
    }

    @Override
    public void setQuizTitles(List<QuizTitleModel> list) {
    }

    @Override
    public void setLatestQuiz(List<QuizTitleModel> list) {
    }
}
