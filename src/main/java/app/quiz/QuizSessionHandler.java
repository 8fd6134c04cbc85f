package app.quiz;

public interface QuizSessionHandler {
}
