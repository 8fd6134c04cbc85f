package listener;

public interface StudyContentListener {
}
