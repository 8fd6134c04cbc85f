/*
 * A download list's callbacks: empty state by size, clearing search, finding by URL.
 */
package app.interfaces;

import com.tornevo.core.model.NewDownloadModel;

public interface DownloadItemListener {
    void updateEmptyState(int size);

    void clearSearch();

    NewDownloadModel findDownloadModel(String url);
}
