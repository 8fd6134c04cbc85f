/*
 * Click handler whose two constructors fix its mode: 0 for question-list rows, 1 for answer-option
 * rows, with the fields held as Object and cast back per mode. In mode 0 it asks the owning
 * QuestionAdapter's fragment which list is active and reports the chosen question, the question
 * models of that list and the position to the adapter's listener. In mode 1 it records the option
 * toggle in the activity's test view model and then updates the selection. Type "1" questions
 * clear all other options and redraw the two rows that changed; other types toggle only this
 * option's flag and background.
 */
package app.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import logging.Logger;

import com.tornevo.core.model.NewTestQuestionCombinedModel;
import com.tornevo.core.model.TestOptionModel;
import com.tornevo.mahesh_guruji.R;

public final class TestOptionClickListener2 implements View.OnClickListener {
    // 0: question adapter, 1: option adapter
    public final int mode;
    public final RecyclerView.Adapter owner;  // QuestionAdapter or TestOptionAdapter
    public final Object model;  // NewTestQuestionCombinedModel or TestOptionModel
    public final Object holder; // NewTestQuestionCombinedModel or TestOptionAdapter.OptionViewHolder
    public final int position;

    public TestOptionClickListener2(QuestionAdapter owner, NewTestQuestionCombinedModel model,
            NewTestQuestionCombinedModel question, int position) {
        this.mode = 0;
        this.owner = owner;
        this.model = model;
        this.holder = question;
        this.position = position;
    }

    public TestOptionClickListener2(TestOptionAdapter owner, TestOptionModel model, int position,
            TestOptionAdapter.OptionViewHolder holder) {
        this.mode = 1;
        this.owner = owner;
        this.model = model;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                QuestionAdapter qa = (QuestionAdapter) owner;
                NewTestQuestionCombinedModel model = (NewTestQuestionCombinedModel) this.model;
                NewTestQuestionCombinedModel question = (NewTestQuestionCombinedModel) holder;
                int position = this.position;

                // When populateViews() is true, the first model and secondaryQuestions are used
                // and a null model sends nothing; otherwise the second question argument and the
                // main questions list are used.
                if (qa.fragment.populateViews()) {
                    if (model != null) {
                        qa.listener.onQuestionSelected(model.getQuestionModel(),
                                qa.extractQuestionModels(qa.secondaryQuestions), position);
                    }
                } else {
                    qa.listener.onQuestionSelected(question.getQuestionModel(),
                            qa.extractQuestionModels(qa.questions), position);
                }
                return;
            }
            default: {
                TestOptionAdapter toa = (TestOptionAdapter) owner;
                TestOptionModel optionModel = (TestOptionModel) model;
                int position = this.position;
                TestOptionAdapter.OptionViewHolder oVH = (TestOptionAdapter.OptionViewHolder) holder;

                Logger.debug("Question Type : %s", toa.question.getQuestionType());

                // Nothing changes when there is no activity or when checkMaxQuestionCount returns
                // true for this question number.
                if (toa.activity != null) {
                    int questionNumber = toa.question.getQuestionNumber();
                    if (!toa.activity.testViewModel.checkMaxQuestionCount(questionNumber)) {
                        // The view model gets the inverse of the option's current flag before the
                        // local flag is flipped below, so both end with the same state.
                        toa.activity.testViewModel.updateOptionState(
                                toa.question.getQuestionNumber(),
                                optionModel.getOptionNumber(),
                                !optionModel.isSelected());

                        boolean isSelected = optionModel.isSelected();
                        // Type "1" allows one choice: all flags are cleared and this one is set to
                        // the inverse of its earlier state, so clicking the selected option again
                        // leaves none selected. The clicked row and the previously selected row
                        // are redrawn, then selectedPosition moves to this row.
                        if (toa.question.getQuestionType().equals("1")) {
                            for (TestOptionModel option : toa.options) {
                                option.setSelected(false);
                            }
                            optionModel.setSelected(!isSelected);
                            toa.notifyItemChanged(position);
                            toa.notifyItemChanged(toa.selectedPosition);
                            toa.selectedPosition = oVH.getAdapterPosition();
                        } else {
                            // Other types allow several selections: only this row's background and
                            // flag change, and the adapter is not notified.
                            if (isSelected) {
                                LinearLayout ll = (LinearLayout) oVH.binding.optionLayout;
                                ll.setBackgroundResource(R.drawable.option_unselected_drawable);
                                optionModel.setSelected(false);
                            } else {
                                LinearLayout ll = (LinearLayout) oVH.binding.optionLayout;
                                ll.setBackgroundResource(R.drawable.option_selected_drawable);
                                optionModel.setSelected(true);
                            }
                        }
                    }
                }
                return;
            }
        }
    }
}
