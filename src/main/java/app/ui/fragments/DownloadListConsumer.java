/*
 * Reconciles a list of downloads with the files on disk and feeds the result into the owning
 * SearchFragment. Both entry points, call and accept, end in the same routine. It sorts the
 * downloads oldest first by timestamp. Each download whose file exists updates the fragment's
 * download adapter. Each missing one is removed from the download manager and dropped from the
 * stored "VIDEO_DOWNLOAD_LIST".
 */
package app.ui.fragments;

import java.util.Comparator;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import callbacks.ResultCallback;
import download.Download;
import logging.Logger;

public final class DownloadListConsumer implements ResultCallback, com.tonyodev.fetch2core.Func<List<Download>> {
    public final SearchFragment controller;

    public DownloadListConsumer(SearchFragment searchFragment) {
        controller = searchFragment;
    }

    /** The download manager hands the group's downloads here. */
    @Override
    public void call(List<Download> downloads) {
        accept(downloads);
    }

    @Override
    public void accept(Object response) {
        // The response must be a List of Download, or the cast here or in the loop throws
        // ClassCastException.
        List list = (List) response;
        // Sorting a new ArrayList copy leaves the caller's list in its original order.
        ArrayList<Download> downloads = new ArrayList<>(list);
        // Ascending timestamps, so the adapter is updated oldest first: timestamps 300, 100, 200
        // are handled as 100, 200, 300.
        Collections.sort(downloads, Comparator.comparingLong(Download::getTimestamp));
        // Show downloads whose file still exists; forget the others.
        for (Download download : downloads) {
            Logger.debug(download.toString());
            if (new File(download.getFile()).exists()) {
                controller.downloadAdapter.updateItem(download);
                continue;
            }
            controller.downloadManager.remove(download.getId());
            controller.viewModel.deleteFileFromDownloadList(download.getUrl(), "VIDEO_DOWNLOAD_LIST");
        }
    }
}
