package listeners;

public interface CartResultListener {
}
