package callbacks;

public interface TimeLeftCallback {
}
