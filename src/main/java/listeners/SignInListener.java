package listeners;

public interface SignInListener {
}
