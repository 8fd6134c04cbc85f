package listeners;

public interface OfflineTestListener {
}
