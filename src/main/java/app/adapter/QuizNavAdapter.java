/*
 * Draws a quiz's question navigator as numbered cells, styled by whether each question has an
 * answer and whether it is the current one. Answers are looked up in the responses list by
 * question id during binding. Tapping a cell hands the question and its position to a click
 * handler. When the current question is bound and has an answer, the listener, cast to
 * QuizFragment, is told to show that answer's state.
 */
package app.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.QuizQuestionResponseModel;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.mahesh_guruji.R;

import app.ui.binding.SliderBinding;
import app.interfaces.QuizListener;
import app.ui.fragments.QuizFragment;
import logging.Logger;

import java.util.List;

public final class QuizNavAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<QuizQuestionsModel> questions;
    public Activity activity;
    public QuizListener listener;
    public List<QuizQuestionResponseModel> responses;
    /**
     * Compared by id to pick the highlighted cell; moving the highlight requires a rebind.
     */
    public QuizQuestionsModel currentQuestion;

    public QuizNavAdapter(Activity activity, QuizListener listener, List<QuizQuestionsModel> list, List<QuizQuestionResponseModel> responses, QuizQuestionsModel currentQuestion) {
        this.questions = list;
        this.activity = activity;
        this.listener = listener;
        this.responses = responses;
        this.currentQuestion = currentQuestion;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        QuizNavViewHolder holder1 = (QuizNavViewHolder) holder;
        QuizQuestionsModel question = this.questions.get(position);
        QuizQuestionResponseModel attempt = null;
        // The loop does not stop at the first match, so when one question has several responses
        // the last one wins.
        for (QuizQuestionResponseModel a : this.responses) {
            if (question.getId().equals(a.getQid())) {
                Logger.debug(new StringBuilder("Attempt : ").append(a.toString()).toString());
                attempt = a;
            }
        }
        ((TextView) holder1.binding.third).setText(String.valueOf(position + 1));
        // No response, or an option of "0", counts as unattempted. The current cell gets darker
        // text. Answered cells use white text, since -1 is opaque white as an ARGB int.
        if (attempt == null || "0".equals(attempt.getOption())) {
            ((TextView) holder1.binding.third).setBackgroundResource(this.currentQuestion.getId().equals(question.getId()) ? R.drawable.unattempted_current_drawable : R.drawable.unattempted_drawable);
            ((TextView) holder1.binding.third).setTextColor(Color.parseColor(this.currentQuestion.getId().equals(question.getId()) ? "#000000" : "#818080"));
        } else {
            ((TextView) holder1.binding.third).setBackgroundResource(this.currentQuestion.getId().equals(question.getId()) ? R.drawable.attempted_current_drawable : R.drawable.attempted_drawable);
            ((TextView) holder1.binding.third).setTextColor(-1);
            // Only the current cell reports its answer. The option string must be numeric and the
            // listener must be a QuizFragment, or this throws.
            if (this.currentQuestion.getId().equals(question.getId())) {
                QuizListener quizListener = this.listener;
                int option = Integer.parseInt(attempt.getOption());
                ((QuizFragment) quizListener).showAnswerState(option);
            }
        }
        // The current cell is bold (style 1); other cells reset to the default typeface, so
        // recycled cells lose the bold.
        if (this.currentQuestion.getId().equals(question.getId())) {
            ((TextView) holder1.binding.third).setTypeface(((TextView) holder1.binding.third).getTypeface(), 1);
        } else {
            ((TextView) holder1.binding.third).setTypeface(null);
        }
        ((RelativeLayout) holder1.binding.second).setOnClickListener(new OptionClickListener(this, question, position, 0));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(this.activity).inflate(R.layout.element_quiz_nav, parent, false);
        // The holder is bound by hand: the root is the RelativeLayout, and the number text is
        // looked up by id, failing with the resource name if it is missing.
        int i = R.id.question_number;
        RelativeLayout rl = (RelativeLayout) inflate;
        TextView question_number = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
        if (question_number == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        }
        return new QuizNavViewHolder(new SliderBinding(rl, rl, question_number, 1));
    }

    @Override
    public final int getItemCount() {
        return this.questions.size();
    }

    public static final class QuizNavViewHolder extends RecyclerView.ViewHolder {
        public SliderBinding binding;

        public QuizNavViewHolder(SliderBinding sliderBinding) {
            super(sliderBinding.getRoot());
            this.binding = sliderBinding;
        }
    }
}
