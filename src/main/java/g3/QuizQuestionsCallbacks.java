package g3;

public interface QuizQuestionsCallbacks {
}
