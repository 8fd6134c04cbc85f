package app.interfaces;

public interface QuizTestTitleView {
}
