/*
 * Shows a list of test questions, each as a card with its number, question text, an optional
 * section label and a coloured result marker; a null entry becomes a loading row. Callers append
 * pages through addQuestions, which extends both the primary list and a parallel secondary list
 * and then redraws everything. The secondary list is read at the same position as the primary one.
 * While the fragment shows solutions, the secondary question text replaces the primary one. Clicks
 * on a card go to a listener that gets the adapter, both models and the position.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.NewTestAttemptItemBinding;
import app.ui.binding.ProgressItemBinding;

import com.tornevo.core.model.NewTestQuestionCombinedModel;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.mahesh_guruji.R;

import androidx.core.content.ContextCompat;
import app.ui.fragments.TestQuestionsFragment;
import app.interfaces.QuestionListener;

import im.delight.android.webview.AdvancedWebView;

import io.github.kexanie.library.MathView;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.text.StringsKt;
import utils.AppUtils;
import views.ViewInflater;

public final class QuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @NotNull
    public final QuestionListener listener;

    @NotNull
    public final TestQuestionsFragment fragment;

    @NotNull
    public List<NewTestQuestionCombinedModel> questions;

    /**
     * Parallel to questions: once it has content, entry i is taken as the counterpart of entry i
     * in questions, so both lists must stay the same length.
     */
    @Nullable
    public ArrayList secondaryQuestions;

    public QuestionAdapter(@NotNull QuestionListener questionListener, @NotNull TestQuestionsFragment fragment) {
        this.listener = questionListener;
        this.fragment = fragment;
        this.questions = new ArrayList();
        this.secondaryQuestions = new ArrayList();
    }

    /**
     * Appends rather than replaces, so passing the same page twice duplicates rows. The secondary
     * list grows only while it is non-null, and the full redraw follows either way.
     */
    public final void addQuestions(@NotNull List<NewTestQuestionCombinedModel> list, @NotNull List<NewTestQuestionCombinedModel> secondaryList) {
        this.questions.addAll(list);
        ArrayList arrayList = this.secondaryQuestions;
        if (arrayList != null) {
            arrayList.addAll(secondaryList);
        }
        notifyDataSetChanged();
    }

    /**
     * Skips null entries and entries without a question model, so the result can be shorter than
     * the input. An empty input gives an empty list.
     */
    public final List<TestQuestionModel> extractQuestionModels(List<NewTestQuestionCombinedModel> list) {
        List<TestQuestionModel> questionModels = new ArrayList();
        for (NewTestQuestionCombinedModel combinedModel : list) {
            if (combinedModel != null) {
                TestQuestionModel questionModel = combinedModel.getQuestionModel();
                if (questionModel != null) {
                    questionModels.add(questionModel);
                }
            }
        }
        return questionModels;
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry marks a loading row (type 1) and any other entry a question row (type 0),
        // which matches the two holders built in onCreateViewHolder.
        return this.questions.get(position) == null ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder viewHolder, int position) {
        // Loading rows pass through with nothing to bind.
        if (viewHolder instanceof QuestionViewHolder) {
            QuestionViewHolder questionViewHolder = (QuestionViewHolder) viewHolder;
            NewTestQuestionCombinedModel model = this.questions.get(position);
            NewTestQuestionCombinedModel secondaryModel;
            // A null or empty secondary list means there is no counterpart. Otherwise the lookup
            // by position throws if the secondary list is shorter than the primary one.
            if (!AppUtils.isNullOrEmpty(this.secondaryQuestions)) {
                secondaryModel = (NewTestQuestionCombinedModel) this.secondaryQuestions.get(position);
            } else {
                secondaryModel = null;
            }
            // Without a question model, the number is cleared and both question views are hidden.
            if (model.getQuestionModel() != null) {
                questionViewHolder.binding.numberText.setText(String.valueOf(model.getQuestionModel().getQuestionNumber()));
                String questionText = model.getQuestionModel().getQuestion();
                // The secondary text is used only when a counterpart exists and the fragment
                // reports that solutions are visible.
                if (secondaryModel != null && this.fragment.isSolutionVisible()) {
                    questionText = secondaryModel.getQuestionModel().getQuestion();
                }
                // Empty or null text hides both views.
                if (!AppUtils.isNullOrEmpty(questionText)) {
                    // Text that ends with the closing math tag, compared case-sensitively, goes to
                    // the math view, and anything else is loaded as HTML in the web view. For
                    // example, "<math>x</math>" shows in the math view and "<p>x</p>" in the web
                    // view.
                    if (StringsKt.endsWith(questionText, "</math>", false)) {
                        questionViewHolder.binding.questionWebView.setVisibility(View.GONE);
                        questionViewHolder.binding.questionMathView.setVisibility(View.VISIBLE);
                        questionViewHolder.binding.questionMathView.setText(questionText);
                    } else {
                        questionViewHolder.binding.questionWebView.setVisibility(View.VISIBLE);
                        questionViewHolder.binding.questionMathView.setVisibility(View.GONE);
                        questionViewHolder.binding.questionWebView.loadHtml(questionText);
                    }
                } else {
                    questionViewHolder.binding.questionWebView.setVisibility(View.GONE);
                    questionViewHolder.binding.questionMathView.setVisibility(View.GONE);
                }
            } else {
                questionViewHolder.binding.numberText.setText("");
                questionViewHolder.binding.questionWebView.setVisibility(View.GONE);
                questionViewHolder.binding.questionMathView.setVisibility(View.GONE);
            }
            // Long-press listeners are set again on every bind, replacing any that a recycled
            // holder still carries.
            questionViewHolder.binding.questionWebView.setOnLongClickListener(ConsumeLongClickListener.CONSUME_ALL);
            questionViewHolder.binding.questionMathView.setOnLongClickListener(ConsumingLongClickListener.CONSUMER);
            // The section label is shown only for a non-empty section and hidden otherwise, so a
            // recycled card does not keep an earlier row's label.
            if (!AppUtils.isNullOrEmpty(model.getSection())) {
                questionViewHolder.binding.sectionCard.setVisibility(View.VISIBLE);
                questionViewHolder.binding.sectionText.setText(model.getSection());
            } else {
                questionViewHolder.binding.sectionCard.setVisibility(View.GONE);
            }
            // The marker tint follows the result type: green for correct, red for wrong, and grey
            // for unattempted and for any other type.
            switch (model.getType()) {
                case correct:
                    questionViewHolder.binding.typeView.setBackgroundTintList(ContextCompat.getColorStateList(questionViewHolder.binding.root.getContext(), R.color.green_500));
                    break;
                case wrong:
                    questionViewHolder.binding.typeView.setBackgroundTintList(ContextCompat.getColorStateList(questionViewHolder.binding.root.getContext(), R.color.red_500));
                    break;
                case unattempted:
                    questionViewHolder.binding.typeView.setBackgroundTintList(ContextCompat.getColorStateList(questionViewHolder.binding.root.getContext(), R.color.grey_40));
                    break;
                default:
                    questionViewHolder.binding.typeView.setBackgroundTintList(ContextCompat.getColorStateList(questionViewHolder.binding.root.getContext(), R.color.grey_40));
                    break;
            }
            // The click handler captures the position value passed to this bind together with both
            // models.
            questionViewHolder.binding.root.setOnClickListener(new TestOptionClickListener2(this, secondaryModel, model, position));

            questionViewHolder.binding.fullSolutionButton.setOnClickListener(new com.amplifyframework.devmenu.ClickDispatcher(questionViewHolder.binding, 15));
        }
    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int viewType) {
        // Type 0 inflates the question card layout, and every other type gets the loading layout.
        return viewType == 0 ? new QuestionViewHolder(ViewInflater.inflate(viewGroup, R.layout.new_test_attempt_item_layout, viewGroup, false, "from(parent.context)\n   \u2026em_layout, parent, false)")) : new LoadingViewHolder(ViewInflater.inflate(viewGroup, R.layout.item_loading, viewGroup, false, "from(parent.context)\n   \u2026m_loading, parent, false)"));
    }

    @Override
    public int getItemCount() {
        // Null loading entries count too, since each one occupies a row.
        return this.questions.size();
    }

    public final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(@NonNull View itemView) {
            super(itemView);
            ProgressItemBinding.bind(itemView);
        }
    }

    /**
     * Looks up each required child view in a fixed order and builds the binding only when all of
     * them are found.
     */
    public final class QuestionViewHolder extends RecyclerView.ViewHolder {
        public final NewTestAttemptItemBinding binding;

        public QuestionViewHolder(@NonNull View itemView) {
            super(itemView);
            // id always holds the view currently being looked up, so the exception below names the
            // first one that is missing.
            int id = R.id.full_solution;
            Button fullSolution = (Button) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.full_solution);
            if (fullSolution != null) {
                id = R.id.number;
                TextView number = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.number);
                if (number != null) {
                    id = R.id.question_solution;
                    AdvancedWebView questionSolution = (AdvancedWebView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.question_solution);
                    if (questionSolution != null) {
                        id = R.id.question_solution_maths;
                        MathView questionSolutionMaths = (MathView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.question_solution_maths);
                        if (questionSolutionMaths != null) {
                            id = R.id.section;
                            TextView section = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.section);
                            if (section != null) {
                                id = R.id.section_card;
                                CardView sectionCard = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.section_card);
                                if (sectionCard != null) {
                                    id = R.id.type;
                                    View type = androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.type);
                                    if (type != null) {
                                        // The item layout's root must itself be a CardView, or
                                        // this cast throws.
                                        this.binding = new NewTestAttemptItemBinding((CardView) itemView, fullSolution, number, questionSolution, questionSolutionMaths, section, sectionCard, type);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            String resourceName = itemView.getResources().getResourceName(id);
            // Reached when any required child is absent, and names the first missing id.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
