// Part of the download manager that stands in for the one behind com.tornevo.core.Appx (its
// library is not served; the names are those the app files use): where a download stands.
package download;

public enum DownloadStatus {
    NONE, ADDED, QUEUED, DOWNLOADING, PAUSED, COMPLETED, CANCELLED, FAILED, REMOVED, DELETED
}
