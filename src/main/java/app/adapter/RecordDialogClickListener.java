/*
 * Dialog button handler that asks the owning download adapter's listener to remove the download
 * held by the given item. The pressed button's index is ignored, so every button this handler is
 * set on removes the download.
 */
package app.adapter;

import android.content.DialogInterface;

public final class RecordDialogClickListener implements DialogInterface.OnClickListener {
    public final DownloadListAdapter.DownloadItem holder;
    public final DownloadListAdapter owner;

    public RecordDialogClickListener(DownloadListAdapter downloadListAdapter, DownloadListAdapter.DownloadItem downloadItem) {
        this.owner = downloadListAdapter;
        this.holder = downloadItem;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        this.owner.listener.removeDownload(this.holder.download);
    }
}
