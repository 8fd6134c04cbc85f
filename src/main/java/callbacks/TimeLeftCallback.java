package callbacks;

/** The answer of VideoRecordViewModel.getVideoPermission: whether the video may be watched, and the watch time left. */
public interface TimeLeftCallback {
    void onVideoPermissionResult(boolean allowed, String timeLeft);
}
