package g3;

public interface QuizResultCallbacks {
}
