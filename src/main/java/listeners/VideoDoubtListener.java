package listeners;

public interface VideoDoubtListener {
}
