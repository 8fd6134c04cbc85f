/*
 * Turns a PDF download started inside the web view screen into a DownloadManager request that
 * saves the file to the public Downloads folder. Other mime types are ignored. The request uses
 * the activity's page url with the save flag removed, and the file is named after the current
 * time.
 */
package app.listeners;

import android.app.DownloadManager;
import android.net.Uri;
import android.os.Environment;
import android.webkit.DownloadListener;
import android.widget.Toast;

import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.mahesh_guruji.R;

import java.io.File;
import java.util.Objects;

import logging.Logger;
import utils.AppUtils;

public final class PdfDownloadListener2 implements DownloadListener {
    public final WebViewActivity webViewActivity;

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        String downloadUrl;
        WebViewActivity activity = this.webViewActivity;
        int i = WebViewActivity.DEFAULT_FLAG_VALUE;
        Objects.requireNonNull(activity);
        // The match is exact and case sensitive, so a type such as "application/pdf;
        // charset=binary" is ignored with no toast.
        if (mimeType.equals("application/pdf")) {
            Toast.makeText(activity.getApplication(), activity.getApplication().getResources().getString(R.string.downloading_file), 0).show();
            // The page url is downloaded, not the url handed to the listener
            if (activity.url.contains("&save_flag")) {
                downloadUrl = AppUtils.removeSaveFlag(activity.url);
            } else {
                downloadUrl = activity.url;
            }
            Uri uri = Uri.parse(downloadUrl);
            // The name uses whole seconds since the epoch, so a clock reading of 1234567 ms gives
            // "1234.pdf".
            String fileName = Long.toString(System.currentTimeMillis() / 1000) + ".pdf";
            Logger.debug("Url : %s", downloadUrl);
            Logger.debug("File Name : %s", fileName);
            DownloadManager downloadManager = (DownloadManager) activity.getApplication().getSystemService("download");
            DownloadManager.Request request = new DownloadManager.Request(uri);
            // The value 3 combines the mobile (1) and Wi-Fi (2) network flags; visibility 1 below
            // keeps the notification shown after the download completes.
            request.setAllowedNetworkTypes(3);
            request.setTitle(fileName);
            request.setDescription(fileName);
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(1);
            // The file goes to the shared Downloads directory; the app-specific folder checked
            // below is not the destination.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
            request.setMimeType("*/*");
            try {
                File externalFilesDir = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                if (externalFilesDir != null && !externalFilesDir.isDirectory()) {
                    externalFilesDir.mkdir();
                }
                // Any exception from the folder step or from enqueue shows the error toast, and
                // the progress dialog then stays open because it is dismissed only after enqueue
                // succeeds.
                downloadManager.enqueue(request);
                activity.dismissProgressDialog();
            } catch (Exception unused) {
                Toast.makeText(activity, R.string.error_downloading, 0).show();
            }
        }
    }

    public PdfDownloadListener2(WebViewActivity activity) {
        this.webViewActivity = activity;
    }
}
