package g3;

public interface ChatSwitchListener {
    void onChatSwitch(boolean enabled);
}
