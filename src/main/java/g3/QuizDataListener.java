package g3;

public interface QuizDataListener {
}
