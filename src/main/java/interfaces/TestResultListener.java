package interfaces;

public interface TestResultListener {
}
