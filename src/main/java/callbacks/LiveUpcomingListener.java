package callbacks;

public interface LiveUpcomingListener {
}
