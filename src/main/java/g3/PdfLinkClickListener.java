package g3;

public interface PdfLinkClickListener {
    void dismissProgressDialog();

    void onUrlGenerated(String text);

    void showLoadingDialog();
}
