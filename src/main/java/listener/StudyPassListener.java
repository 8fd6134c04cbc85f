package listener;

public interface StudyPassListener {
}
