/*
 * Three callbacks: showProgress, hideProgress, and onSuccess to report success.
 */
package listener;

public interface AadharUploadListener {
    void hideProgress();

    void onSuccess();

    void showProgress();
}
