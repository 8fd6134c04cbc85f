package listeners;

public interface DoubtView {
}
