package listeners;

public interface OfflineCentersListener {
}
