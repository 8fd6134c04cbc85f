/*
 * Two callbacks that report whether a user details request succeeded or failed.
 */
package listener;

public interface UserDetailsListener {
    void onError();

    void onSuccess();
}
