/*
 * Callback with two roles whose untyped fields are read differently by each role. As a PDF load
 * error listener, target must be a PdfViewerActivity and data the document Uri; the failure is
 * logged and the viewer's content views are swapped for the error layout. As an ExoPlayer
 * ListenerSet event, kind selects the AnalyticsListener method, and target and data become the
 * event time and media load data.
 */
package app.listeners;

import android.net.Uri;
import android.view.View;

import com.tornevo.core.activity.PdfViewerActivity;
import timber.log.Timber;
import pdf.LoadErrorListener;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;

public final class PdfLoadCallback2 implements LoadErrorListener, ListenerSet.Event {
    public final int kind;
    public final Object target;
    public final Object data;

    public PdfLoadCallback2(Object target, Object data, int kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    // Hides the viewer and shows the error layout when the document fails to load
    @Override
    public final void onLoadError(Throwable throwable) {
        // Both casts fail with ClassCastException unless the constructor got an activity and a
        // Uri.
        PdfViewerActivity activity = (PdfViewerActivity) this.target;
        Uri uri = (Uri) this.data;
        int flag = PdfViewerActivity.DEFAULT_FLAG;
        Timber.d("Uri - %s, onError - %s", uri.toString(), throwable.toString());
        activity.binding.pdfView.setVisibility(View.GONE);
        activity.binding.progressBar.setVisibility(View.GONE);
        activity.binding.controlsLayout.setVisibility(View.GONE);
        activity.binding.pageNumber.setVisibility(View.GONE);
        activity.binding.errorLayout.setVisibility(View.VISIBLE);
    }

    // Dispatches the listener event selected by kind
    @Override
    public final void invoke(Object listener) {
        // Kind 2 reports a downstream format change, while kind 1 and every unrecognized kind call
        // onEvent.
        switch (this.kind) {
            case 1:
                ((AnalyticsListener) listener).onEvent();
                return;
            case 2:
                ((AnalyticsListener) listener).onDownstreamFormatChanged((AnalyticsListener.EventTime) this.target, (MediaLoadData) this.data);
                return;
            default:
                ((AnalyticsListener) listener).onEvent();
                return;
        }
    }
}
