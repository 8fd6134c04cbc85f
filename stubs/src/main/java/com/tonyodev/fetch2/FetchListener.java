// Part of the download manager that stands in for the one behind com.tornevo.core.Appx (its
// library is not served; the obfuscated names are those the app files use): the listener of
// download events, called on the main thread.
package com.tonyodev.fetch2;

public interface FetchListener {
    /** Failed. */
    void e(download.Download download, Error error, Throwable throwable);

    /** Progress, with the estimated time left and the rate in bytes per second. */
    void g(download.Download download, long etaInMillis, long bytesPerSecond);

    /** Paused. */
    void i(download.Download download);

    /** Added to the list. */
    void m(download.Download download);

    /** Resumed. */
    void p(download.Download download);

    /** Cancelled. */
    void s(download.Download download);

    /** Queued; true while it waits for an allowed network. */
    void t(download.Download download, boolean waitingOnNetwork);

    /** Deleted with its file. */
    void v(download.Download download);

    /** Completed. */
    void y(download.Download download);

    /** Removed from the list, its file kept. */
    void z(download.Download download);
}
