package logging;

import timber.log.Timber;

/** A download's callback once it is queued. */
public final class DownloadQueueLog {

    /** Logs the request that the download manager queued. */
    public static final com.tonyodev.fetch2core.Func<com.tonyodev.fetch2.Request> ON_QUEUED = request -> Timber.d("Download queued : %s", request);

    private DownloadQueueLog() {
    }
}
