/*
 * Lists quiz questions on a results screen. Each row shows the question number tinted by attempt
 * type, and the question text is rendered either in a MathView or as HTML in a web view. Each view
 * holder reads the adapter-wide attemptType and context in its constructor, so every row of one
 * adapter gets the same tint. The question list is copied when the adapter is built.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ClickActionHandler;
import com.tornevo.core.model.AttemptType;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.mahesh_guruji.R;
import im.delight.android.webview.AdvancedWebView;
import io.github.kexanie.library.MathView;
import androidx.core.content.ContextCompat;
import java.util.ArrayList;
import java.util.List;

public final class QuizAttemptAdapter extends RecyclerView.Adapter {

    public final class QuizAttemptViewHolder extends RecyclerView.ViewHolder {
        /**
         * The holder keeps a reference to its enclosing adapter so the handlers created below can
         * reach adapter state through it.
         */
        public final QuizAttemptAdapter adapter = QuizAttemptAdapter.this;
        public Button fullSolutionButton;
        public MathView mathSolutionView;
        public TextView questionNumberView;
        public AdvancedWebView solutionView;

        public QuizAttemptViewHolder(View view) {
            super(view);
            questionNumberView = view.findViewById(R.id.attempt_question_number);
            solutionView = view.findViewById(R.id.question_solution);
            mathSolutionView = view.findViewById(R.id.question_solution_maths);
            fullSolutionButton = view.findViewById(R.id.full_solution);
            // The tint is chosen once per holder: correct is green_500, wrong is red_500 and
            // unattempted is grey_40. Any other constant keeps the layout's tint. A null
            // attemptType throws NullPointerException at this switch.
            switch (attemptType) {
                case correct:
                    questionNumberView.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.green_500));
                    break;
                case wrong:
                    questionNumberView.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.red_500));
                    break;
                case unattempted:
                    questionNumberView.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.grey_40));
                    break;
            }

            // Both the full-solution button and touches on the solution web view are routed to
            // handlers that receive this holder.
            fullSolutionButton.setOnClickListener(new ClickActionHandler(this, 18));

            solutionView.setOnTouchListener(new PerformClickTouchListener(this));
        }
    }

    public Context context;

    public AttemptType attemptType;
    public ArrayList questions;
    public int questionCount;

    public QuizAttemptAdapter(Context context, List<QuizQuestionsModel> list, AttemptType attemptType, int questionCount) {
        this.context = context;
        // The incoming list is copied, so later changes to the caller's list do not change the
        // rows. A null list throws here.
        this.questions = new ArrayList(list);
        this.attemptType = attemptType;
        this.questionCount = questionCount;
    }

    @Override
    public int getItemCount() {
        ArrayList arrayList = this.questions;
        // The field is public and could be reassigned to null. In that case the adapter reports
        // zero rows instead of failing.
        if (arrayList != null) {
            return arrayList.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        QuizAttemptViewHolder quizAttemptViewHolder = (QuizAttemptViewHolder) holder;
        QuizQuestionsModel questionsModel = (QuizQuestionsModel) this.questions.get(position);

        // A plain substring test on the closing math tag picks the renderer. Both views are
        // toggled on every bind, so a recycled holder shows only the view that matches the current
        // question.
        if (questionsModel.getQuestion().contains("</math>")) {
            quizAttemptViewHolder.solutionView.setVisibility(View.GONE);
            quizAttemptViewHolder.mathSolutionView.setVisibility(View.VISIBLE);
            quizAttemptViewHolder.mathSolutionView.setText(questionsModel.getQuestion());
        } else {
            quizAttemptViewHolder.solutionView.setVisibility(View.VISIBLE);
            quizAttemptViewHolder.mathSolutionView.setVisibility(View.GONE);
            quizAttemptViewHolder.solutionView.loadHtml(questionsModel.getQuestion());
        }
        quizAttemptViewHolder.questionNumberView.setText(questionsModel.getId());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The row layout is inflated with the parent for layout parameters but not attached,
        // because RecyclerView attaches it.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.quiz_attempt_list_content, viewGroup, false);
        return new QuizAttemptViewHolder(inflate);
    }
}
