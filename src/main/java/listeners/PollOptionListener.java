package listeners;

public interface PollOptionListener {
    void onPollOptionSelected(long totalVotes, String optionIndex, String optionTxt);
}
