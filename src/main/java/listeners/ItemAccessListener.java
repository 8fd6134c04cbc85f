/*
 * Callbacks for item access: showing or dismissing a progress dialog and closing the screen.
 */
package listeners;

public interface ItemAccessListener {
    void closeScreen();

    void dismissProgressDialog();

    void showProgressDialog();
}
