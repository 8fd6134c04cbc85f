package listeners;

public interface TestAttemptListener {
}
