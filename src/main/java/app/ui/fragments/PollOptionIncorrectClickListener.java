/*
 * Builds a test result screen from a paper and its solutions. onViewCreated takes the activity's
 * TestViewModel and runs evaluate, which fills questions, secondaryQuestions and overview; then it
 * shows the first tab. showTab and questionsTab only read those lists, building a child fragment
 * for the selected tab inside tabContainer. This fragment is passed to TestQuestionsFragment as
 * its listener, so a tapped question comes back to onQuestionSelected, which opens
 * TestSolutionFragment in this fragment's own container.
 */
package app.ui.fragments;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.interfaces.QuestionListener;
import app.navigation.FragmentNavigator;

import com.google.android.material.tabs.TabLayout;
import com.tornevo.core.model.AttemptType;
import com.tornevo.core.model.NewTestQuestionCombinedModel;
import com.tornevo.core.model.OverviewEntity;
import com.tornevo.core.model.SectionOverviewEntity;
import com.tornevo.core.model.TestOptionModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.tornevo.core.model.TestSectionModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.TestViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;
import java.util.function.Predicate;

/**
 * The result of a test attempt, built from the paper as the student left it and the solutions
 * that the server sent: an overview of the score, then the questions tab by tab (all, correct,
 * incorrect, unattempted). A tapped question opens its solution.
 */
public final class PollOptionIncorrectClickListener extends BaseFragment implements QuestionListener {
    /**
     * Position of the overview tab, shown first on every view creation.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * The order must match the positions that showTab switches on.
     */
    public static final String[] TAB_TITLES = {"Overview", "All", "Correct", "Incorrect", "Unattempted"};

    public TestPaperModel paper;
    public List<TestQuestionSolutionModel> solutions = new ArrayList<>();
    /**
     * Unlike solutions, this may stay null; onQuestionSelected checks for that.
     */
    public List<TestQuestionSolutionModel> secondarySolutions = new ArrayList<>();
    /** Every question of the paper in order, and the same questions in the second language. */
    public List<NewTestQuestionCombinedModel> questions = new ArrayList<>();
    public List<NewTestQuestionCombinedModel> secondaryQuestions = new ArrayList<>();
    /**
     * Summed with += by evaluate, so running evaluate twice would double every total.
     */
    public OverviewEntity overview = new OverviewEntity();
    public TestViewModel testViewModel;
    public FrameLayout tabContainer;
    /** The tab container's id, kept for the fragment's life: back from a solution re-creates the view, and the tab's fragment comes back into it. */
    private final int tabContainerId = View.generateViewId();

    /**
     * With this constructor paper stays null, evaluate is skipped and every tab shows an empty
     * list.
     */
    public PollOptionIncorrectClickListener() {
    }

    public PollOptionIncorrectClickListener(TestPaperModel paper, List<TestQuestionSolutionModel> solutions, List<TestQuestionSolutionModel> secondarySolutions) {
        this.paper = paper;
        // A null solutions list becomes empty, so every question then scores 0 marks;
        // secondarySolutions is kept as given.
        this.solutions = solutions == null ? new ArrayList<>() : solutions;
        this.secondarySolutions = secondarySolutions;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        TabLayout tabs = new TabLayout(inflater.getContext());
        tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
        for (String title : TAB_TITLES) {
            tabs.addTab(tabs.newTab().setText(title));
        }
        root.addView(tabs, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tabContainer = new FrameLayout(inflater.getContext());
        tabContainer.setId(tabContainerId);
        // A height of 0 with weight 1 makes the container fill the space under the tab strip.
        root.addView(tabContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each selection replaces the container's fragment; reselecting a tab does
                // nothing.
                showTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before evaluate, which reads the selected test title and shared preferences
        // from this view model.
        testViewModel = new ViewModelProvider(requireActivity()).get(TestViewModel.class);
        // The questions.isEmpty() check keeps evaluate to one run, because a re-created view would
        // otherwise add every question and total a second time.
        if (paper != null && questions.isEmpty()) {
            evaluate();
        }
        // The selection listener only reports later tab changes, so the first content is shown
        // here directly.
        showTab(DEFAULT_INDEX);
    }

    /** Shows the overview (0) or the questions of one kind (1 all, 2 correct, 3 incorrect, 4 unattempted). */
    public void showTab(int position) {
        Fragment fragment;
        switch (position) {
            case 0:
                fragment = new OverviewFragment(overview);
                break;
            case 2:
                fragment = questionsTab(CorrectAttemptFilter.INSTANCE);
                break;
            case 3:
                fragment = questionsTab(QuestionFilter.WRONG_ANSWERS);
                break;
            case 4:
                fragment = questionsTab(model -> ((NewTestQuestionCombinedModel) model).getType() == AttemptType.unattempted);
                break;
            default:
                fragment = new TestQuestionsFragment(this, questions, secondaryQuestions);
                break;
        }
        // The child fragment manager and the fixed container id let the tab's fragment return into
        // the re-created view.
        getChildFragmentManager().beginTransaction().replace(tabContainer.getId(), fragment).commit();
    }

    /** The questions that the filter keeps, each with its second-language copy when there is one. */
    public TestQuestionsFragment questionsTab(Predicate filter) {
        List<NewTestQuestionCombinedModel> kept = new ArrayList<>();
        List<NewTestQuestionCombinedModel> keptSecondary = new ArrayList<>();
        for (int i = 0; i < questions.size(); i++) {
            if (filter.test(questions.get(i))) {
                kept.add(questions.get(i));
                // Copies are paired with questions by index, not matched by content.
                if (i < secondaryQuestions.size()) {
                    keptSecondary.add(secondaryQuestions.get(i));
                }
            }
        }
        return new TestQuestionsFragment(this, kept, keptSecondary.size() == kept.size() ? keptSecondary : new ArrayList<>());
    }

    /**
     * Marks each question correct, wrong or unattempted, and sums the score, the counts and the
     * time spent, for the whole paper and for each section. A correct answer earns the solution's
     * positive marks and a wrong one loses its negative marks.
     */
    public void evaluate() {
        TestTitleModel title = testViewModel.getSelectedTestTitle();
        SharedPreferences preferences = testViewModel.getSharedPreferences();
        // Sums the positive marks of every question whether or not it was attempted, so
        // overview.total is the highest possible score, not the earned one.
        double totalMarks = 0;
        for (TestSectionModel section : paper.getTestSectionModelArrayList()) {
            SectionOverviewEntity sectionOverview = new SectionOverviewEntity();
            sectionOverview.sectionId = section.getSectionId();
            sectionOverview.sectionName = section.getSectionTitle();
            double sectionScore = 0;
            List<TestQuestionModel> sectionQuestions = section.getTestQuestionModelArrayList();
            List<TestQuestionModel> translations = section.getTranslationQuestionModelArrayList();
            for (int i = 0; i < sectionQuestions.size(); i++) {
                TestQuestionModel question = sectionQuestions.get(i);
                AttemptType type = attemptType(question);
                // A question with no matching solution earns and loses 0 marks, but still counts
                // in total and its outcome count.
                TestQuestionSolutionModel solution = solutionOf(question, solutions);
                double positive = solution == null ? 0 : marks(solution.getPositiveMarks());
                double negative = solution == null ? 0 : marks(solution.getNegativeMarks());
                totalMarks += positive;
                // Time per question is read from a key such as "TIME_CONSUMED_12_3_7" for title
                // 12, section 3, question 7; with no selected title every time is 0.
                int time = title == null ? 0 : preferences.getInt("TIME_CONSUMED_" + title.getId() + "_" + section.getSectionId() + "_" + question.getQuestionNumber(), 0);
                sectionOverview.total++;
                sectionOverview.totalTimeConsumed += time;
                // For positive "2" and negative "0.5", a correct answer adds 2 to the section
                // score and a wrong one takes 0.5 away.
                if (type == AttemptType.correct) {
                    sectionScore += positive;
                    sectionOverview.correct++;
                    sectionOverview.correctAnswerTimeConsumed += time;
                } else if (type == AttemptType.wrong) {
                    sectionScore -= negative;
                    sectionOverview.incorrect++;
                    sectionOverview.wrongAnswerTimeConsumed += time;
                } else {
                    sectionOverview.unattempted++;
                    sectionOverview.unAttemptedAnswerTimeConsumed += time;
                }
                // The second-language copy below reuses the outcome worked out from the
                // first-language question.
                questions.add(new NewTestQuestionCombinedModel(question, section.getSectionTitle(), type));
                // A missing or shorter translation list leaves some questions without a copy,
                // which later empties the whole second-language list.
                if (translations != null && i < translations.size()) {
                    secondaryQuestions.add(new NewTestQuestionCombinedModel(translations.get(i), section.getSectionTitle(), type));
                }
            }
            // Stored as text, so a score of 4 becomes "4.0".
            sectionOverview.score = String.valueOf(sectionScore);
            overview.score += sectionScore;
            overview.correct += sectionOverview.correct;
            overview.incorrect += sectionOverview.incorrect;
            overview.unattempted += sectionOverview.unattempted;
            overview.totalTimeConsumed += sectionOverview.totalTimeConsumed;
            overview.correctAnswerTimeConsumed += sectionOverview.correctAnswerTimeConsumed;
            overview.wrongAnswerTimeConsumed += sectionOverview.wrongAnswerTimeConsumed;
            overview.unAttemptedAnswerTimeConsumed += sectionOverview.unAttemptedAnswerTimeConsumed;
            overview.sectionOverviewEntityArrayList.add(sectionOverview);
        }
        // Rounded to the nearest whole mark, so 37.5 maximum marks shows as 38.
        overview.total = (int) Math.round(totalMarks);
        // The second-language list pairs with the first only when every question has a copy.
        if (secondaryQuestions.size() != questions.size()) {
            secondaryQuestions.clear();
        }
    }

    /** Unattempted with no option chosen; correct when the chosen options are exactly the answer's. */
    public static AttemptType attemptType(TestQuestionModel question) {
        TreeSet<String> chosen = new TreeSet<>();
        if (question.getTestOptionModelArrayList() != null) {
            for (TestOptionModel option : question.getTestOptionModelArrayList()) {
                if (option.isSelected()) {
                    chosen.add(option.getOptionNumber().trim());
                }
            }
        }
        if (chosen.isEmpty()) {
            return AttemptType.unattempted;
        }
        TreeSet<String> answer = new TreeSet<>();
        if (question.getAnswer() != null) {
            // The stored answer is a comma-separated list of option numbers.
            for (String part : Arrays.asList(question.getAnswer().split(","))) {
                answer.add(part.trim());
            }
        }
        return chosen.equals(answer) ? AttemptType.correct : AttemptType.wrong;
    }

    /**
     * Returns the first solution that TestViewModel.isSolutionOf pairs with the question, or null
     * when the list is null or nothing matches.
     */
    public static TestQuestionSolutionModel solutionOf(TestQuestionModel question, List<TestQuestionSolutionModel> list) {
        if (list != null) {
            for (TestQuestionSolutionModel solution : list) {
                if (TestViewModel.isSolutionOf(question, solution)) {
                    return solution;
                }
            }
        }
        return null;
    }

    /** Marks as the server writes them; a missing or unreadable value counts 0. */
    public static double marks(String value) {
        try {
            return value == null ? 0 : Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Opens the solution of the tapped question; the list is the tab's questions, in the language shown. */
    @Override
    public void onQuestionSelected(TestQuestionModel testQuestionModel, List list, int value) {
        // A question with no match in solutions is looked up in secondarySolutions when that list
        // exists; otherwise solutions is used, and the solution handed on is then null.
        List<TestQuestionSolutionModel> shown = solutionOf(testQuestionModel, solutions) == null
                && secondarySolutions != null ? secondarySolutions : solutions;
        // The solution screen gets its own copy of the chosen solution list.
        TestSolutionFragment solutionFragment = new TestSolutionFragment(testQuestionModel,
                solutionOf(testQuestionModel, shown), (List<TestQuestionModel>) list, value, new ArrayList<>(shown));
        // getId() is this fragment's container, so the solution replaces the result screen and
        // going back re-creates its view.
        FragmentNavigator.showFragment(requireActivity(), getId(), solutionFragment, TestSolutionFragment.class.getSimpleName());
    }
}
