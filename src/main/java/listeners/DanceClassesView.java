package listeners;

public interface DanceClassesView {
}
