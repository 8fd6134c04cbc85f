package com.tornevo.core.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestSectionModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.TestViewModel;
import com.tornevo.mahesh_guruji.R;

import app.adapter.TestOptionAdapter;
import app.adapter.TestSectionAdapter;
import app.listeners.ClickDispatcher2;
import app.listeners.ClickDispatcher3;
import app.listeners.ClickDispatcher5;
import app.listeners.FragmentRemover;
import app.listeners.SwitchClickListener;
import app.listeners.TestTabClickListener;
import app.listeners.TestTabListener;
import app.listeners.TestTabSelectedListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Takes a test (or a quiz) whose title the caller selected: asks to start, loads the paper through
 * TestViewModel, shows a question at a time with its options, section and part tabs, a question
 * grid, the question timer, and on submit opens the result (TestResultActivity). A completed test
 * (test mode 3) opens its result at once.
 */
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
    public TextView titleText;
    public TextView timerText;
    public TextView questionNumberText;
    public TextView questionText;
    public TestOptionAdapter optionAdapter;
    /** The question grid of the paper's sections; it closes when a question is opened from it. */
    public Dialog sectionSheet;

    /** The tabs of the section sheet; the second tab lists the sections. */
    public static final class SectionTabs {
        public final TestActivity this$0;

        public SectionTabs(TestActivity activity) {
            this.this$0 = activity;
        }

        /** The sheet: a grid tab (mode 0, with each section's progress) and a list tab, above the sections. */
        public Dialog build() {
            TestActivity activity = this$0;
            ArrayList<Integer> progress = new ArrayList<>();
            for (TestSectionModel section : activity.sectionList) {
                int answered = 0;
                for (TestQuestionModel question : section.getTestQuestionModelArrayList()) {
                    if (question.getState() == 2 || question.getState() == 3) answered++;
                }
                progress.add(section.getTestQuestionModelArrayList().isEmpty() ? 0 : answered * 100 / section.getTestQuestionModelArrayList().size());
            }
            LinearLayout root = new LinearLayout(activity);
            root.setOrientation(LinearLayout.VERTICAL);
            LinearLayout tabs = new LinearLayout(activity);
            TextView grid = new TextView(activity);
            grid.setText("Grid");
            TextView list = new TextView(activity);
            list.setText("List");
            list.setPadding(40, 0, 0, 0);
            tabs.addView(grid);
            tabs.addView(list);
            root.addView(tabs);
            RecyclerView recycler = new RecyclerView(activity);
            recycler.setLayoutManager(new LinearLayoutManager(activity));
            root.addView(recycler);
            activity.selectedSectionIndex = INITIAL_INDEX;
            recycler.setAdapter(new TestSectionAdapter(activity.sectionList, activity, activity.selectedSectionIndex, progress));
            list.setOnClickListener(new TestTabClickListener(this, grid, list, progress, recycler));
            grid.setOnClickListener(v -> {
                activity.selectedSectionIndex = INITIAL_INDEX;
                list.setTextColor(Color.parseColor("#818080"));
                grid.setTextColor(Color.parseColor("#000000"));
                recycler.setAdapter(new TestSectionAdapter(activity.sectionList, activity, activity.selectedSectionIndex, progress));
            });
            Dialog dialog = new Dialog(activity);
            dialog.setContentView(root);
            return dialog;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        activityContext = this;
        testViewModel = new ViewModelProvider(this).get(TestViewModel.class);
        isQuiz = getIntent().getBooleanExtra("isQuizTestSeries", false);
        setContentView(R.layout.activity_test);
        titleText = findViewById(R.id.test_title);
        timerText = findViewById(R.id.test_timer);
        questionNumberText = findViewById(R.id.question_number);
        questionText = findViewById(R.id.question_text);
        markedForReviewIcon = findViewById(R.id.mark_review);
        sectionTabs = findViewById(R.id.section_tabs);
        partTabs = findViewById(R.id.part_tabs);
        optionsContainer = findViewById(R.id.options_container);
        progressLayout = findViewById(R.id.progress_layout);
        RecyclerView options = findViewById(R.id.options_recycler);
        options.setLayoutManager(new LinearLayoutManager(this));
        optionAdapter = new TestOptionAdapter(this);
        options.setAdapter(optionAdapter);
        markedForReviewIcon.setOnClickListener(new ClickDispatcher3(this, 13));
        findViewById(R.id.test_pause).setOnClickListener(new ClickDispatcher2(this, 20));
        findViewById(R.id.previous).setOnClickListener(v -> moveBy(-1));
        findViewById(R.id.next).setOnClickListener(v -> moveBy(1));
        findViewById(R.id.submit).setOnClickListener(v -> submitTest());
        findViewById(R.id.all_questions).setOnClickListener(v -> {
            if (currentQuestion == null) return;
            sectionList = testViewModel.getCurrentTestPaper().getTestSectionModelArrayList();
            sectionSheet = new SectionTabs(this).build();
            sectionSheet.show();
        });
        TestTitleModel title = testViewModel.getSelectedTestTitle();
        titleText.setText(title.getTitle());
        // Test mode 3 (TestSeriesViewModel.setTestMode) is a completed test: its result opens.
        if (testViewModel.getSharedPreferences().getInt("SHOW_RESULT", 1) == 3) {
            openResult();
            return;
        }
        confirmDialog = new Dialog(this);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(32, 32, 32, 32);
        TextView info = new TextView(this);
        info.setText(String.format("%s\n%s Questions, %s Marks, %s Minutes", title.getTitle(), title.getQuestions(), title.getMarks(), title.getTime()));
        content.addView(info);
        Button start = new Button(this);
        start.setText(isQuiz ? "Start quiz" : "Start test");
        start.setOnClickListener(new ClickDispatcher5(this, 16));
        content.addView(start);
        confirmDialog.setContentView(content);
        confirmDialog.setOnCancelListener(dialog -> finish());
        confirmDialog.show();
    }

    /** Shows the loaded paper: its section and part tabs, and its current question. */
    public void showPaper() {
        new FragmentRemover(this).run();
        TestPaperModel paper = testViewModel.getCurrentTestPaper();
        sectionList = paper.getTestSectionModelArrayList();
        sectionTabs.clearOnTabSelectedListeners();
        sectionTabs.removeAllTabs();
        partTitles.clear();
        partTabs.clearOnTabSelectedListeners();
        partTabs.removeAllTabs();
        for (int i = 0; i < sectionList.size(); i++) {
            String part = sectionList.get(i).getPartTitle();
            if (part != null && !part.isEmpty() && !partTitles.contains(part)) {
                partTitles.add(part);
                partTitleIndexes.put(part, i);
                partTabs.addTab(partTabs.newTab().setText(part));
            }
            sectionTabs.addTab(sectionTabs.newTab().setText(sectionList.get(i).getSectionTitle()), i == Math.max(paper.getCurrentSectionPosition(), 0));
            // A completed section can't be opened again; a test taken in order can't jump between sections.
            TabLayout.Tab tab = sectionTabs.getTabAt(i);
            if (sectionList.get(i).isSectionCompleted()) tab.view.setOnTouchListener(new SectionAlert1TouchListener(this));
            else if ("1".equals(testViewModel.getSelectedTestTitle().getAttemptMandatory())) tab.view.setOnTouchListener(new SectionAlert3TouchListener(this));
        }
        sectionWiseNoPartTitles = !partTitles.isEmpty();
        partTabs.setVisibility(sectionWiseNoPartTitles ? View.VISIBLE : View.GONE);
        partTabs.clearOnTabSelectedListeners();
        partTabs.addOnTabSelectedListener(new TestTabSelectedListener(this));
        // TabLayout tells its listeners last added first: this one shows the question that
        // TestTabListener, added after it, has made current.
        sectionTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showQuestion(currentQuestion);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                showQuestion(currentQuestion);
            }
        });
        sectionTabs.addOnTabSelectedListener(new TestTabListener(this));
        showQuestion(currentQuestion);
    }

    /** Shows a question with its options and review mark, and starts counting its time from 0. */
    public void showQuestion(TestQuestionModel question) {
        currentQuestion = question;
        if (question == null) return;
        new SwitchClickListener(this, 18).onClick(optionsContainer);
        questionNumberText.setText(String.format(Locale.getDefault(), "Question %d of %d", question.getQuestionNumber(),
                testViewModel.getSelectedTestSection().getTestQuestionModelArrayList().size()));
        questionText.setText(Html.fromHtml(question.getQuestion() == null ? "" : question.getQuestion()));
        markedForReviewIcon.setImageResource(question.getState() == 3 ? R.drawable.ic_star_filled : R.drawable.ic_star_outline);
        optionAdapter.question = question;
        optionAdapter.options = question.getTestOptionModelArrayList();
        optionAdapter.mathOptions = null;
        optionAdapter.selectedPosition = -1;
        optionAdapter.notifyDataSetChanged();
        if (questionTimer != null) questionTimer.cancel();
        timeConsumed = 0;
        timerPaused = false;
        questionTimer = new CountDownTimer(24 * 60 * 60 * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                timeConsumed++;
                timerText.setText(String.format(Locale.getDefault(), "%02d:%02d", timeConsumed / 60, timeConsumed % 60));
            }

            @Override
            public void onFinish() {
            }
        };
        timerText.setText("00:00");
        questionTimer.start();
    }

    /** Adds the time spent on the question on screen to its total, once. */
    public void saveTimeConsumed() {
        if (questionTimer != null) questionTimer.cancel();
        if (currentQuestion != null && testViewModel.getCurrentTestPaper() != null) {
            testViewModel.updateQuestionTimeConsumed(currentQuestion.getQuestionNumber(), timeConsumed);
        }
        timeConsumed = 0;
    }

    /** The next (1) or previous (-1) question of the section, else the first of the next or previous section. */
    public void moveBy(int step) {
        if (currentQuestion == null) return;
        List<TestQuestionModel> questions = testViewModel.getSelectedTestSection().getTestQuestionModelArrayList();
        int index = -1;
        for (int i = 0; i < questions.size(); i++) {
            if (questions.get(i).getQuestionNumber() == currentQuestion.getQuestionNumber()) index = i;
        }
        int next = index + step;
        if (next >= 0 && next < questions.size()) {
            saveTimeConsumed();
            showQuestion(questions.get(next));
            return;
        }
        int section = sectionTabs.getSelectedTabPosition() + step;
        if (section >= 0 && section < sectionTabs.getTabCount()) {
            sectionTabs.getTabAt(section).select();
        }
    }

    /** Ends the test: the paper is kept as completed and its result opens. */
    public void submitTest() {
        TestPaperModel paper = testViewModel.getCurrentTestPaper();
        if (paper == null) return;
        saveTimeConsumed();
        paper.setCompleted(true);
        testViewModel.saveTestPaper(paper);
        openResult();
    }

    /** The result screen computes the result from the paper and the served solutions. */
    public void openResult() {
        startActivity(new Intent(this, TestResultActivity.class).putExtra("isFromServer", false));
        finish();
    }

    @Override
    public void onDestroy() {
        if (questionTimer != null) questionTimer.cancel();
        super.onDestroy();
    }

    /** Sets the current question's state: 1 unanswered, 2 answered, 3 marked for review. */
    public void markQuestionForReview(int state) {
        currentQuestion.setState(state);
        TestPaperModel paper = testViewModel.getCurrentTestPaper();
        for (TestQuestionModel question : paper.getTestSectionModelArrayList().get(Math.max(paper.getCurrentSectionPosition(), 0)).getTestQuestionModelArrayList()) {
            if (question.getQuestionNumber() == currentQuestion.getQuestionNumber()) question.setState(state);
        }
        testViewModel.saveTestPaper(paper);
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
        saveTimeConsumed();
        ArrayList<TestSectionModel> sections = testViewModel.getCurrentTestPaper().getTestSectionModelArrayList();
        for (int i = 0; i < sections.size(); i++) {
            if (sections.get(i).getSectionId().equals(sectionId)) {
                if (sectionTabs.getSelectedTabPosition() != i) sectionTabs.getTabAt(i).select();
                testViewModel.setCurrentTestSectionId(i);
                for (TestQuestionModel question : sections.get(i).getTestQuestionModelArrayList()) {
                    if (question.getQuestionId().equals(questionId)) {
                        currentQuestion = question;
                    }
                }
            }
        }
        showQuestion(currentQuestion);
        if (sectionSheet != null) sectionSheet.dismiss();
    }
}
