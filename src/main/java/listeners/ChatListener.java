package listeners;

public interface ChatListener {
}
