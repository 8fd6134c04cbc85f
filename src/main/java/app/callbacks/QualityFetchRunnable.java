/*
 * Kind 0 invokes a TaskState's callback after reading a query and a binder. Any other kind
 * connects to a video quality's URL and posts the reported content length, with the quality and
 * the activity, to a DownloadSizeUpdater on the activity's UI thread. The network work happens on
 * the thread that calls run; only the size update moves to the UI thread.
 */
package app.callbacks;

import com.tornevo.core.activity.WebViewPlayerActivity;
import com.tornevo.core.model.VideoDownloadQuality;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import app.listeners.DownloadSizeUpdater;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class QualityFetchRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;
    public QualityFetchRunnable(final Object first,
                                final Object second,
                                final Object third,
                                final int kind
                               ) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
    @Override
    public void run() {
        switch (kind) {
            case 0: {
                final app.callbacks.TaskState self = (app.callbacks.TaskState) first;
                final androidx.sqlite.db.SupportSQLiteQuery
                finishedBinder = (androidx.sqlite.db.SupportSQLiteQuery) this.second;
                final ProgramBinder programBinder = (ProgramBinder) third;
                final app.callbacks.TaskContext.Callback callback = self.handle;
                finishedBinder.getSql();
                Object boundTarget = programBinder.target;
                callback.invoke();
            }
            break;
            default: {
                final String url = (String) first;
                final WebViewPlayerActivity webViewPlayerActivity = (WebViewPlayerActivity) second;
                final VideoDownloadQuality quality = (VideoDownloadQuality) third;
                int h0 = WebViewPlayerActivity.initialTab;
                // These throw NullPointerException before any connection is opened.
                Intrinsics.checkNotNullParameter(url, "$url");
                Intrinsics.checkNotNullParameter(webViewPlayerActivity, "this$0");
                Intrinsics.checkNotNullParameter(quality, "$quality");
                URLConnection urlConnection = null;
                try {
                    Timber.d("Url :" + url);
                    // connect does network I/O on the calling thread, so run must be called off
                    // Android's main thread.
                    urlConnection = new URL(url).openConnection();
                    urlConnection.connect();
                    // getContentLength gives -1 when the length is unknown or exceeds int range,
                    // and that value is passed on unchanged.
                    webViewPlayerActivity.runOnUiThread(new DownloadSizeUpdater(urlConnection.getContentLength(), quality, webViewPlayerActivity));
                } catch (final IOException exception) {
                    exception.printStackTrace();
                } finally {
                    // Only HTTP connections, HTTPS included, are disconnected; connections of
                    // other URL schemes are left as they are.
                    if (urlConnection instanceof HttpURLConnection) {
                        ((HttpURLConnection) urlConnection).disconnect();
                    }
                }
            }
        }
    }
}
