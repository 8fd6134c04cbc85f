/*
 * Shows and dismisses a loading dialog; onUrlGenerated delivers the URL text.
 */
package listeners;

public interface LiveInteractiveUrlListener {
    void dismissProgressDialog();

    void onUrlGenerated(String text);

    void showLoadingDialog();
}
