package listeners;

public interface DoubtListener {
}
