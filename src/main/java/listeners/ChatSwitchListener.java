/*
 * One callback that reports whether chat was switched on or off.
 */
package listeners;

public interface ChatSwitchListener {
    void onChatSwitch(boolean enabled);
}
