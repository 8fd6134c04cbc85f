package listeners;

public interface CounsellingListener {
}
