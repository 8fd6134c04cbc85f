package app.interfaces;

public interface QuestionListener {
}
