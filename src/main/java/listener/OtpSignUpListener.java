/*
 * Two sign-up callbacks: one dismisses loading, and one reports registration success.
 */
package listener;

public interface OtpSignUpListener {
    void dismissLoading();

    void onRegistrationSuccess();
}
