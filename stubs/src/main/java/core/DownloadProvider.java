// Part of the download manager that stands in for the one behind com.tornevo.core.Appx (its
// library is not served; the names are those the app files use): hands out the
// downloads of the list from its database.
package core;

import java.util.List;

public class DownloadProvider {
    public final store.DownloadDatabase database;

    public DownloadProvider(store.DownloadDatabase database) {
        this.database = database;
    }

    /** The downloads of a group, read again after a change to one of them. */
    public List<download.Download> getDownloads(int group, download.Download changed) {
        return database.findByGroup(group);
    }
}
