package g3;

public interface RecordedUpcomingCallbacks {
}
