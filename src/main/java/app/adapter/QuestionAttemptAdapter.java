/*
 * Lists test questions after an attempt, each with a number badge coloured by result and a preview
 * of the question text. The constructor chosen puts the adapter in one of two modes. The first
 * keeps a shared attemptType with plain question lists; the second leaves attemptType null and
 * uses combined models that carry their own result type. getItemCount and onBindViewHolder both
 * branch on whether attemptType is non-null. The fragment decides through
 * isSolutionLanguageChanged whether the question text comes from the answer list instead.
 */
package app.adapter;

import android.content.res.ColorStateList;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;
import app.interfaces.QuestionListener;
import app.ui.fragments.QuestionListFragment;
import utils.AppUtils;
import com.tornevo.core.model.AttemptType;
import com.tornevo.core.model.TestQuestionCombinedModel;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.mahesh_guruji.R;

import im.delight.android.webview.AdvancedWebView;

import io.github.kexanie.library.MathView;

import java.util.ArrayList;
import java.util.List;

public final class QuestionAttemptAdapter extends RecyclerView.Adapter {
    public Context context;
    public AttemptType attemptType;
    public QuestionListener questionListener;
    public QuestionListFragment presenter;

    /**
     * Question and answer lists are matched by index: position n in the answer list must describe
     * the same question as position n in the question list, and must exist.
     */
    public List<TestQuestionModel> questions, answeredQuestions;
    public List<TestQuestionCombinedModel> combinedQuestions, combinedAnswers;

    /**
     * Per-type mode: a non-null attemptType colours every row the same and selects the first bind
     * branch. Passing null here instead drops into combined mode with no combined lists, so
     * getItemCount returns 0.
     */
    public QuestionAttemptAdapter(Context context, QuestionListFragment presenter, AttemptType attemptType, QuestionListener questionListener,
                                  List<TestQuestionModel> questions, List<TestQuestionModel> answeredQuestions) {
        this.context = context;
        this.attemptType = attemptType;
        this.questionListener = questionListener;
        this.presenter = presenter;
        this.questions = questions;
        this.answeredQuestions = answeredQuestions;
    }

    /**
     * Combined mode: attemptType stays null, which routes binding and counting to the combined
     * lists, and each row's colour comes from its own getType().
     */
    public QuestionAttemptAdapter(Context context, QuestionListFragment presenter, QuestionListener questionListener,
                                  List<TestQuestionCombinedModel> combinedQuestions, List<TestQuestionCombinedModel> combinedAnswers) {
        this.context = context;
        this.questionListener = questionListener;
        this.presenter = presenter;
        this.combinedQuestions = combinedQuestions;
        this.combinedAnswers = combinedAnswers;
    }

    public final class QuestionAttemptViewHolder extends RecyclerView.ViewHolder {
        public TextView questionNumber;
        public AdvancedWebView solutionView;
        public MathView mathView;
        public Button fullSolutionButton;

        /**
         * These findViewById lookups are not checked, so a layout missing one of the IDs leaves a
         * null field that fails on the first bind.
         */
        public QuestionAttemptViewHolder(View itemView) {
            super(itemView);
            questionNumber = (TextView) itemView.findViewById(R.id.attempt_question_number);
            solutionView = (AdvancedWebView) itemView.findViewById(R.id.question_solution);
            mathView = (MathView) itemView.findViewById(R.id.question_solution_maths);
            fullSolutionButton = (Button) itemView.findViewById(R.id.full_solution);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.quiz_attempt_list_content, parent, false);
        return new QuestionAttemptViewHolder(v);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        QuestionAttemptViewHolder questionAttemptViewHolder = (QuestionAttemptViewHolder) holder;
        String question;
        if (attemptType != null) {
            TestQuestionModel eachQuestion = questions.get(position);
            TestQuestionModel eachAnswer = null;
            // The answer list is optional. When the fragment reports a language change, eachAnswer
            // is read and must not be null, or getQuestion throws.
            if (answeredQuestions != null) {
                eachAnswer = answeredQuestions.get(position);
            }
            // The tap-here placeholder is loaded first and stays in place when the question text
            // is null or empty.
            questionAttemptViewHolder.solutionView.loadHtml(
                    context.getResources().getString(R.string.tap_here_to_view_full_solution));
            questionAttemptViewHolder.solutionView.setOnLongClickListener(ConsumeLongClickListener.CONSUME_ALL);
            question = eachQuestion.getQuestion();
            if (presenter.isSolutionLanguageChanged()) {
                question = eachAnswer.getQuestion();
            }

            if (!AppUtils.isNullOrEmpty(question)) {
                // Text containing a closing </math> tag goes to the MathView and hides the web
                // view; anything else is loaded as HTML into the web view. Both visibilities are
                // set each time because holders are reused across rows.
                if (question.contains("</math>")) {
                    questionAttemptViewHolder.solutionView.setVisibility(View.GONE);
                    questionAttemptViewHolder.mathView.setVisibility(View.VISIBLE);
                    questionAttemptViewHolder.mathView.setText(question);
                }else{
                    questionAttemptViewHolder.solutionView.setVisibility(View.VISIBLE);
                    questionAttemptViewHolder.mathView.setVisibility(View.GONE);
                    questionAttemptViewHolder.solutionView.loadHtml(question);
                }
            }
            questionAttemptViewHolder.questionNumber.setText(String.valueOf(eachQuestion.getQuestionNumber()));
            // correct is green, wrong is red and unattempted is grey. Any other value leaves the
            // badge tint from the holder's previous row.
            switch (attemptType) {
                case correct:
                    questionAttemptViewHolder.questionNumber.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.green_500)));
                    break;
                case wrong:
                    questionAttemptViewHolder.questionNumber.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.red_500)));
                    break;
                case unattempted:
                    questionAttemptViewHolder.questionNumber.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.grey_40)));
                    break;
            }
            // The full-solution button gets this adapter, the question, its position and the
            // matching answer, which may be null.
            questionAttemptViewHolder.fullSolutionButton.setOnClickListener(new TestOptionClickListener(this, eachQuestion, position, eachAnswer));
        } else {
            TestQuestionCombinedModel eachQuestion = combinedQuestions.get(position);
            TestQuestionCombinedModel eachAnswer = null;
            if (combinedAnswers != null) {
                eachAnswer = combinedAnswers.get(position);
            }
            // Same steps as the per-type branch, except that no long-click listener is set on the
            // web view here.
            questionAttemptViewHolder.solutionView.loadHtml(context.getResources().getString(R.string.tap_here_to_view_full_solution));
            question = eachQuestion.getQuestionModel().getQuestion();
            if (presenter.isSolutionLanguageChanged()) {
                question = eachAnswer.getQuestionModel().getQuestion();
            }
            if (!AppUtils.isNullOrEmpty(question)) {
                if (question.contains("</math>")) {
                    questionAttemptViewHolder.solutionView.setVisibility(View.GONE);
                    questionAttemptViewHolder.mathView.setVisibility(View.VISIBLE);
                    questionAttemptViewHolder.mathView.setText(question);
                }else{
                    questionAttemptViewHolder.solutionView.setVisibility(View.VISIBLE);
                    questionAttemptViewHolder.mathView.setVisibility(View.GONE);
                    questionAttemptViewHolder.solutionView.loadHtml(question);
                }
            }
            questionAttemptViewHolder.questionNumber.setText(String.valueOf(eachQuestion.getQuestionModel().getQuestionNumber()));
            // Switching on a null getType() throws NullPointerException, so every combined item
            // needs a type.
            switch (eachQuestion.getType()) {
                case correct:
                    questionAttemptViewHolder.questionNumber.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.green_500)));
                    break;
                case wrong:
                    questionAttemptViewHolder.questionNumber.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.red_500)));
                    break;
                case unattempted:
                    questionAttemptViewHolder.questionNumber.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.grey_40)));
                    break;
            }
            questionAttemptViewHolder.fullSolutionButton.setOnClickListener(new TestQuestionClickListener(this, eachQuestion, position, eachAnswer));
        }
        // Runs after either branch, so every row's web view gets the holder-based touch listener
        // in both modes.
        questionAttemptViewHolder.solutionView.setOnTouchListener(new TouchPerformClickListener(questionAttemptViewHolder));
    }


    @Override
    public final int getItemCount() {
        // A null list counts as zero rows, so the adapter can be built before data arrives.
        if (attemptType != null) {
            return this.questions != null ? this.questions.size() : 0;
        }
        return this.combinedQuestions != null ? this.combinedQuestions.size() : 0;
    }

    /**
     * Returns a new list of the inner question models in the same order. An empty input gives an
     * empty list.
     */
    public final List<TestQuestionModel> convertToQuestionModels(List<TestQuestionCombinedModel> questions) {
        List<TestQuestionModel> finalQuestions = new ArrayList<>();
        for (TestQuestionCombinedModel testQuestionCombinedModel : questions) {
            finalQuestions.add(testQuestionCombinedModel.getQuestionModel());
        }
        return finalQuestions;
    }

}
