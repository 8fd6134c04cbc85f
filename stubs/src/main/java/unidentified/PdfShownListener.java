// Stand-in for a listener of an outside PDF viewer (not served; which library it belongs to can't be
// told from the app's use, so it is named for what it does): told once the document is shown. The
// app's callback RefreshAndResultDispatcher implements it; nothing in the app registers it.
package unidentified;

public interface PdfShownListener {
    void onPdfShown();
}
