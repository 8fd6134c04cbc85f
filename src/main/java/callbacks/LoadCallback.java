package callbacks;

public interface LoadCallback {
}
