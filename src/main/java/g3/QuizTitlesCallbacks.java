package g3;

public interface QuizTitlesCallbacks {
}
