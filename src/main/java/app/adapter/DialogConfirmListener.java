/*
 * Deletes the download of one DownloadsAdapter row through that adapter's downloadManager when the
 * dialog button this listener is attached to is clicked. It keeps the adapter and row it was built
 * with, and every click routed to it deletes, whatever the which argument says.
 */
package app.adapter;

import android.content.DialogInterface;

public final class DialogConfirmListener implements DialogInterface.OnClickListener {
    public final DownloadsAdapter.DownloadItem item;
    public final DownloadsAdapter parent;

    public DialogConfirmListener(DownloadsAdapter downloadsAdapter, DownloadsAdapter.DownloadItem downloadItem) {
        this.parent = downloadsAdapter;
        this.item = downloadItem;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        DownloadsAdapter downloadsAdapter = this.parent;
        DownloadsAdapter.DownloadItem downloadItem = this.item;
        downloadsAdapter.downloadManager.deleteDownload(downloadItem.download);
    }
}
