package callbacks;

public interface ProgressTracker {
}
