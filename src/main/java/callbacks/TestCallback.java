package callbacks;

public interface TestCallback {
}
