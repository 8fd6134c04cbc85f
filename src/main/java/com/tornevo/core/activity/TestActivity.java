package com.tornevo.core.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;

import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestSectionModel;
import com.tornevo.core.viewmodel.TestViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

// Not written yet (issue 10): the type and the members that its callers use; the screen and its
// layout are still to be written from those callers.
public class TestActivity extends app.listeners.PurchaseActivity {
    public static final int INITIAL_INDEX = 0;
    /** Lets the section alerts show one toast at a time; they turn it off for a second after each. */
    public boolean timerEnabled = true;
    public TestActivity activityContext;
    /** The question on screen; null until one is shown. */
    public TestQuestionModel currentQuestion;
    /** The star that shows whether the current question is marked for review. */
    public ImageView markedForReviewIcon;
    public TestViewModel testViewModel;
    /** Asks before the test is loaded; its button shows loadingDialog while the paper is fetched. */
    public Dialog confirmDialog;
    public ProgressDialog loadingDialog;
    /** A quiz is loaded through the same screen. */
    public boolean isQuiz;
    /** Counts the time on the current question; timeConsumed is its seconds. */
    public CountDownTimer questionTimer;
    public int timeConsumed;
    /** Part tabs follow the section tabs: each part title and the section tab it was last reached from. */
    public boolean sectionWiseNoPartTitles;
    public ArrayList<String> partTitles = new ArrayList<>();
    public HashMap<String, Integer> partTitleIndexes = new HashMap<>();
    public TabLayout partTabs;
    public TabLayout sectionTabs;
    /** The sections of the paper, listed in the section sheet. */
    public List<TestSectionModel> sectionList = new ArrayList<>();
    /** The tab of the section sheet that is shown; TestSectionAdapter takes it as its mode. */
    public int selectedSectionIndex = INITIAL_INDEX;
    public View optionsContainer;
    public View progressLayout;
    /** Set while toggleTimer holds the question timer. */
    public boolean timerPaused;

    /** The tabs of the section sheet; the second tab lists the sections. */
    public static final class SectionTabs {
        public final TestActivity this$0;

        public SectionTabs(TestActivity activity) {
            this.this$0 = activity;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        activityContext = this;
        testViewModel = new ViewModelProvider(this).get(TestViewModel.class);
        isQuiz = getIntent().getBooleanExtra("isQuiz", false);
    }

    /** Sets the current question's state: 1 unanswered, 2 answered, 3 marked for review. */
    public void markQuestionForReview(int state) {
        currentQuestion.setState(state);
    }

    /** Holds the question timer while it runs and starts it again when held. */
    public void toggleTimer() {
        if (questionTimer == null) return;
        if (timerPaused) questionTimer.start();
        else questionTimer.cancel();
        timerPaused = !timerPaused;
    }

    /** Fetches the sections of the selected test again, as the confirm dialog's button does. */
    public void loadSections() {
        testViewModel.fetchTestSection(this);
    }

    /** Shows the question with this id in the section with this id; number is its place in the grid. */
    public void openQuestion(String sectionId, String questionId, int number) {
        ArrayList<TestSectionModel> sections = testViewModel.getCurrentTestPaper().getTestSectionModelArrayList();
        for (int i = 0; i < sections.size(); i++) {
            if (sections.get(i).getSectionId().equals(sectionId)) {
                testViewModel.setCurrentTestSectionId(i);
                for (TestQuestionModel question : sections.get(i).getTestQuestionModelArrayList()) {
                    if (question.getQuestionId().equals(questionId)) {
                        currentQuestion = question;
                    }
                }
            }
        }
    }
}
