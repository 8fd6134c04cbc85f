// Part of the download manager that stands in for the one behind com.tornevo.core.Appx: Fetch2
// (no registry serves it), under the library's own names: the set of download
// ids of a list that are running now.
package com.tonyodev.fetch2.downloader;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class DownloadManagerCoordinator {
    public final String namespace;
    public final Set<Integer> running = ConcurrentHashMap.newKeySet();

    public DownloadManagerCoordinator(String namespace) {
        this.namespace = namespace;
    }
}
