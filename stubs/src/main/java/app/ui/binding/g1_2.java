// Part of the download manager that stands in for the one behind com.tornevo.core.Appx (its
// library is not served; the obfuscated names are those the app files use): the groups of a
// download list, read through the provider.
package app.ui.binding;

import java.util.List;

public class g1_2 {
    public final String namespace;
    public final core.DownloadProvider provider;

    public g1_2(String namespace, core.DownloadProvider provider) {
        this.namespace = namespace;
        this.provider = provider;
    }

    public List<download.Download> downloads(int group) {
        return provider.getDownloads(group, null);
    }
}
