/*
 * Binds each quiz question into a solution card showing the numbered question, the correct option,
 * and the solution heading, text, image and video button. The correct option is chosen by the
 * question's answer string, "1" to "5". Each optional part is set VISIBLE when it has content and
 * GONE otherwise, so recycled rows do not keep parts of an earlier question. onCreateViewHolder
 * resolves every child view by id and throws, naming the first one missing.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.CourseClickHandler;
import app.ui.binding.MathViewHolder;
import utils.AppUtils;

import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.mahesh_guruji.R;

import io.github.kexanie.library.MathView;

import java.util.List;

public final class QuizSolutionAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Kept by reference, not copied, so getItemCount follows the caller's list as it changes.
     */
    public List<QuizQuestionsModel> questions;

    public QuizSolutionAdapter(Context context, List<QuizQuestionsModel> questions) {
        this.context = context;
        this.questions = questions;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        QuizSolutionViewHolder viewHolder = (QuizSolutionViewHolder) holder;
        // position + 1 numbers the questions from 1; for example, position 0 shows "1) " before
        // the question text in the view named divider.
        QuizQuestionsModel question = questions.get(position);
        ((MathView) viewHolder.binding.divider).setText(String.format("%s) %s", position + 1, question.getQuestion()));

        // The view named badge holds the question image and is hidden when there is none.
        if (!AppUtils.isNullOrEmpty(question.getQuestionImage())) {
            viewHolder.binding.badge.setVisibility(android.view.View.VISIBLE);
            AppUtils.loadImage(context, viewHolder.binding.badge, question.getQuestionImage());
        } else {
            viewHolder.binding.badge.setVisibility(android.view.View.GONE);
        }

        // The defaults stay empty when the answer is not "1" to "5", which leaves the answer text
        // blank and its image hidden. A null answer makes the string switch throw
        // NullPointerException. Example: answer "3" selects option 3's text and image.
        String optionText = "";
        String optionImage = "";
        switch (question.getAnswer()) {
            case "1":
                optionText = question.getOption1();
                optionImage = question.getOptionImage1();
                break;
            case "2":
                optionText = question.getOption2();
                optionImage = question.getOptionImage2();
                break;
            case "3":
                optionText = question.getOption3();
                optionImage = question.getOptionImage3();
                break;
            case "4":
                optionText = question.getOption4();
                optionImage = question.getOptionImage4();
                break;
            case "5":
                optionText = question.getOption5();
                optionImage = question.getOptionImage5();
                break;
        }

        ((MathView) viewHolder.binding.container).setText(optionText.trim());

        // The chosen option's image goes into the view named icon, which is shown only when an
        // image is present.
        if (!AppUtils.isNullOrEmpty(optionImage)) {
            viewHolder.binding.icon.setVisibility(android.view.View.VISIBLE);
            AppUtils.loadImage(context, viewHolder.binding.icon, optionImage);
        } else {
            viewHolder.binding.icon.setVisibility(android.view.View.GONE);
        }

        String solutionVideo = question.getSolutionVideo();
        // The button shows only for a non-empty solution video other than "0" in any letter case;
        // for example, "0" hides it, while any other non-empty value shows it.
        viewHolder.binding.button.setVisibility((AppUtils.isNullOrEmpty(solutionVideo) || solutionVideo.equalsIgnoreCase("0")) ? android.view.View.GONE : android.view.View.VISIBLE);

        // A new handler is attached on every bind so it refers to the question now in this row.
        viewHolder.binding.button.setOnClickListener(new CourseClickHandler(this, question, 14));

        // Both strings are trimmed before the emptiness checks below, so a value of only spaces
        // reaches the check as an empty string; a null value makes trim throw.
        String solutionText = question.getSolutionText().trim();
        String solutionHeading = question.getSolutionHeading().trim();

        // The heading goes into the view named group, and the solution text below goes into the
        // one named content.
        if (!AppUtils.isNullOrEmpty(solutionHeading)) {
            ((MathView) viewHolder.binding.group).setVisibility(android.view.View.VISIBLE);
            ((MathView) viewHolder.binding.group).setText(solutionHeading);
        } else {
            ((MathView) viewHolder.binding.group).setVisibility(android.view.View.GONE);
        }

        if (!AppUtils.isNullOrEmpty(solutionText)) {
            ((MathView) viewHolder.binding.content).setVisibility(android.view.View.VISIBLE);
            ((MathView) viewHolder.binding.content).setText(solutionText);
        } else {
            ((MathView) viewHolder.binding.content).setVisibility(android.view.View.GONE);
        }

        // The solution image uses the view named spacer.
        if (!AppUtils.isNullOrEmpty(question.getSolutionImage())) {
            ((ImageView) viewHolder.binding.spacer).setVisibility(android.view.View.VISIBLE);
            AppUtils.loadImage(context, (ImageView) viewHolder.binding.spacer, question.getSolutionImage());
        } else {
            ((ImageView) viewHolder.binding.spacer).setVisibility(android.view.View.GONE);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(group.getContext()).inflate(R.layout.item_quiz_solution, group, false);
        // Holds the id of the view being looked up, reported if it is missing
        int missingId = R.id.answer;
        MathView answer = (MathView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.answer);
        // Each nested check guards the next lookup; the first null drops to the throw below, with
        // missingId naming that view.
        if (answer != null) {
            missingId = R.id.answer_image;
            ImageView answerImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.answer_image);
            if (answerImage != null) {
                missingId = R.id.question;
                MathView questionView = (MathView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.question);
                if (questionView != null) {
                    missingId = R.id.question_image;
                    ImageView questionImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.question_image);
                    if (questionImage != null) {
                        missingId = R.id.solution_header;
                        MathView solutionHeader = (MathView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.solution_header);
                        if (solutionHeader != null) {
                            missingId = R.id.solution_image;
                            ImageView solutionImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                    R.id.solution_image);
                            if (solutionImage != null) {
                                missingId = R.id.solution_layout;
                                // solution_layout must exist, but only its presence is checked;
                                // the binding does not receive it.
                                if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.solution_layout)
                                        != null) {
                                    missingId = R.id.solution_text;
                                    MathView solutionText = (MathView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                            R.id.solution_text);
                                    if (solutionText != null) {
                                        missingId = R.id.video_solution;
                                        Button videoSolution = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                R.id.video_solution);
                                        if (videoSolution != null) {
                                            // The inflated root must be a LinearLayout, or this
                                            // cast throws ClassCastException.
                                            LinearLayout layout = (LinearLayout) view;
                                            MathViewHolder binding = new MathViewHolder(layout, answer, answerImage,
                                                    questionView, questionImage, solutionHeader, solutionImage,
                                                    solutionText, videoSolution);
                                            return new QuizSolutionViewHolder(binding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message ends with the missing view's resource name, for example one ending in
        // :id/video_solution when only the button is absent.
        String s = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(s);
    }

    @Override
    public final int getItemCount() {
        return questions.size();
    }

    /**
     * Inner class, so each holder keeps a reference to its adapter; its item view is the binding's
     * root.
     */
    public final class QuizSolutionViewHolder extends RecyclerView.ViewHolder {
        public MathViewHolder binding;

        public QuizSolutionViewHolder(MathViewHolder binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
