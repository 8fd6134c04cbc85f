package listeners;

public interface PdfLinkClickListener {
    void dismissProgressDialog();

    void onUrlGenerated(String text);

    void showLoadingDialog();
}
