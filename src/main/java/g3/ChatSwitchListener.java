package g3;

public interface ChatSwitchListener {
}
