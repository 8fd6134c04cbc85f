// Part of the download manager that stands in for the one behind com.tornevo.core.Appx (its
// library is not served; the names are those the app files use): a download group, brought up to
// date with its downloads after each change.
package group;

import download.Download;
import download.GroupInfo;
import events.Reason;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DownloadGroup implements GroupInfo {
    public final String namespace;
    private volatile List<Download> downloads = Collections.emptyList();
    public volatile Download lastChanged;
    public volatile Reason lastReason;

    public DownloadGroup(String namespace) {
        this.namespace = namespace;
    }

    public void update(List<Download> downloads, Download changed, Reason reason) {
        this.downloads = Collections.unmodifiableList(new ArrayList<>(downloads));
        this.lastChanged = changed;
        this.lastReason = reason;
    }

    @Override
    public List<Download> getDownloads() {
        return downloads;
    }
}
