package g3;

public interface AnswerView {
}
