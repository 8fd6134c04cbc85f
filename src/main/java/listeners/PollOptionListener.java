package listeners;

import com.tornevo.core.model.PollLeaderboardModel;

import java.util.HashMap;
import java.util.List;

public interface PollOptionListener {
    void onPollOptionSelected(long totalVotes, String optionIndex, String optionTxt);

    /** Gets null when no poll is active. */
    void onPollData(HashMap<String, Object> pollData);

    void onLeaderboard(List<PollLeaderboardModel> leaderboard);

    /** Gets null when the timer is not set. */
    void onPollTimer(Long remainingTimer);
}
