package app.ui.fragments;

import java.util.List;

import download.Download;

/**
 * Receives the PDF group's downloads when the screen resumes. Each one goes through the same step
 * as a newly added download: a download whose file is still on disk is shown, and one whose file
 * is gone is dropped from the manager and the list. The empty state is recomputed afterwards.
 */
public final class MissingFileCleaner implements com.tonyodev.fetch2core.Func<List<Download>> {
    public final PdfDownloadFragment fragment;

    public MissingFileCleaner(PdfDownloadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(List<Download> downloads) {
        for (Download download : downloads) {
            fragment.downloadListener.onAdded(download);
        }
        fragment.updateListVisibility();
    }
}
