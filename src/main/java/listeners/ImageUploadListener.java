/*
 * Callbacks an image upload reports to: a wait dialog and the image's URL.
 */
package listeners;

public interface ImageUploadListener {
    void dismissPleaseWaitDialog();

    void setImageUrl(String text);

    void showPleaseWaitDialog();
}
