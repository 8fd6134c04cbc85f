package listener;

public interface UserDetailsListener {
}
