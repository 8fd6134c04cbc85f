/*
 * Carries three objects and a kind that run casts to fixed types. Kind 0 invokes a TaskState's
 * callback, and kind 1 reports a finished download of a URL to a file through a FileDownloader's
 * callback. Any other kind reports a DRM session error to an ExoPlayer listener.
 */
package app.callbacks;

import java.io.File;

import app.utils.FileDownloader;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;
    public DownloadRunnable(final Object first,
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
                // Runs last, after the query's SQL and the binder's target are read, so a null
                // query or binder throws before the callback.
                callback.invoke();
            }
            break;
            case 1: {
                final FileDownloader listener = (FileDownloader) first;
                final String url = (String) second;
                final File file = (File) third;
                // The three checks throw NullPointerException in the order listener, url, file,
                // each before onDownloaded is called.
                Intrinsics.checkNotNullParameter(listener, "this$0");
                Intrinsics.checkNotNullParameter(url, "$url");
                Intrinsics.checkNotNullParameter(file, "$destinationPath");
                listener.callback.onDownloaded(url,file);
            }
            break;
            default: {
                final com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher eventDispatcher = (com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher) first;
                final com.google.android.exoplayer2.drm.DrmSessionEventListener listener = (com.google.android.exoplayer2.drm.DrmSessionEventListener) second;
                final Exception exception = (Exception) third;
                // The exception from third reaches the listener together with the dispatcher's
                // window index and media period id.
                listener.onDrmSessionManagerError(eventDispatcher.windowIndex,eventDispatcher.mediaPeriodId,exception);
            }
        }
    }
}
