/*
 * Starts the hosting activity's own download when the web view reports content of type
 * application/pdf. The URL, user agent and size arguments are not used.
 */
package app.listeners;

import android.webkit.DownloadListener;

import com.tornevo.core.activity.PdfWebViewActivity;

import java.util.Objects;

public final class PdfDownloadListener implements DownloadListener {
    public final PdfWebViewActivity activity;

    public PdfDownloadListener(PdfWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        PdfWebViewActivity activity = this.activity;
        int flags = PdfWebViewActivity.DEFAULT_FLAG;
        Objects.requireNonNull(activity);
        // The match is exact and case-sensitive, and a null mimeType throws NullPointerException.
        if (mimeType.equals("application/pdf")) {
            activity.startDownload();
        }
    }
}
