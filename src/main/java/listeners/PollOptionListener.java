package listeners;

public interface PollOptionListener {
}
