// Part of the download manager that stands in for the one behind com.tornevo.core.Appx: Fetch2
// (no registry serves it), under the library's own names: the groups of a
// download list, read through the provider.
package com.tonyodev.fetch2.provider;

import java.util.List;

public class GroupInfoProvider {
    public final String namespace;
    public final core.DownloadProvider provider;

    public GroupInfoProvider(String namespace, core.DownloadProvider provider) {
        this.namespace = namespace;
        this.provider = provider;
    }

    public List<download.Download> downloads(int group) {
        return provider.getDownloads(group, null);
    }
}
