// Part of the download manager that stands in for the one behind com.tornevo.core.Appx (its
// library is not served; the names are those the app files use): what is known of a download group.
package download;

import java.util.List;

public interface GroupInfo {
    List<Download> getDownloads();
}
