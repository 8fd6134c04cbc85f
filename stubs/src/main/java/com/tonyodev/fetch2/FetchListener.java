// Part of the download manager that stands in for the one behind com.tornevo.core.Appx: Fetch2
// (no registry serves it), under the library's own names: the listener of
// download events, called on the main thread.
package com.tonyodev.fetch2;

public interface FetchListener {
    /** Failed. */
    void onError(download.Download download, Error error, Throwable throwable);

    /** Progress, with the estimated time left and the rate in bytes per second. */
    void onProgress(download.Download download, long etaInMillis, long bytesPerSecond);

    /** Paused. */
    void onPaused(download.Download download);

    /** Added to the list. */
    void onAdded(download.Download download);

    /** Resumed. */
    void onResumed(download.Download download);

    /** Cancelled. */
    void onCancelled(download.Download download);

    /** Queued; true while it waits for an allowed network. */
    void onQueued(download.Download download, boolean waitingOnNetwork);

    /** Deleted with its file. */
    void onDeleted(download.Download download);

    /** Completed. */
    void onCompleted(download.Download download);

    /** Removed from the list, its file kept. */
    void onRemoved(download.Download download);
}
