/*
 * One click handler shared by two adapters and chosen by mode. Mode 0 moves a QuizNavAdapter's
 * QuizFragment listener to the given question and index. Any other mode reports a vote for a
 * LivePollOptionAdapter option.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.fragments.QuizFragment;

import com.tornevo.core.model.LivePollOptionModel;
import com.tornevo.core.model.QuizQuestionsModel;

public final class OptionClickListener implements View.OnClickListener {
    public final RecyclerView.Adapter owner;
    public final Object data;
    public final int position;
    public final int mode;

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                {
                    // The owner and data must match the mode, or the casts throw
                    // ClassCastException on click.
                    QuizNavAdapter quizNavAdapter = (QuizNavAdapter) owner;
                    QuizQuestionsModel quizQuestionsModel = (QuizQuestionsModel) data;
                    ((QuizFragment) quizNavAdapter.listener).setCurrentQuestion(quizQuestionsModel, position);
                    return;
                }
            default:
                {
                    LivePollOptionAdapter livePollOptionAdapter = (LivePollOptionAdapter) owner;
                    LivePollOptionModel livePollOptionModel = (LivePollOptionModel) data;
                    // Passes the vote count plus one, the index as text and the option text. For
                    // example, an option at index 2 with 4 votes gives 5L, "2" and its text.
                    livePollOptionAdapter.listener.onPollOptionSelected(livePollOptionModel.getVoted() + 1L, String.valueOf(position), livePollOptionModel.getOption().toString());
                    return;
                }
        }
    }

    public OptionClickListener(RecyclerView.Adapter adapter, Object data, int position, int mode) {
        this.mode = mode;
        this.owner = adapter;
        this.data = data;
        this.position = position;
    }
}
