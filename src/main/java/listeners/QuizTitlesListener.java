package listeners;


public interface QuizTitlesListener {
}
