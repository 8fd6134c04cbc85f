// Part of the download manager that stands in for the one behind com.tornevo.core.Appx (its
// library is not served; the names are those the app files use): why a download group changed.
package events;

public enum Reason {
    DOWNLOAD_ADDED, DOWNLOAD_QUEUED, DOWNLOAD_PROGRESS_CHANGED, DOWNLOAD_PAUSED, DOWNLOAD_RESUMED, DOWNLOAD_COMPLETED,
    DOWNLOAD_ERROR, DOWNLOAD_CANCELLED, DOWNLOAD_REMOVED, DOWNLOAD_DELETED
}
