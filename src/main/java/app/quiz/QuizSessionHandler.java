package app.quiz;

public interface QuizSessionHandler {
    void refresh();
}
