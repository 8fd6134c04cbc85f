package app.callbacks;

public interface LoadingListener {
}
