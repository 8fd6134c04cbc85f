/*
 * Click handler for one poll option that reports a vote to the adapter's listener with the
 * option's current vote count plus one, its position as a string, and the option text.
 */
package app.adapter;

import android.view.View;

import com.tornevo.core.model.LivePollOptionModel;

public final class PollVoteClickListener implements View.OnClickListener {
    public final LivePollOptionAdapter presenter;
    public final LivePollOptionModel option;
    public final int position;

    public PollVoteClickListener(LivePollOptionAdapter presenter, LivePollOptionModel option, int position) {
        this.presenter = presenter;
        this.option = option;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        LivePollOptionAdapter pollAdapter = this.presenter;
        LivePollOptionModel livePollOptionModel = this.option;
        int optionIndex = this.position;

        // For example, an option at position 2 with 5 votes sends 6L, "2" and its text; the
        // model's own count is not changed here.
        pollAdapter.listener.onPollOptionSelected(livePollOptionModel.getVoted() + 1L, String.valueOf(optionIndex),
                livePollOptionModel.getOption().toString());

    }
}
