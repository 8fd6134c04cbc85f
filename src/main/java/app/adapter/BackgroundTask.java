/*
 * Runnable that performs one of four deferred jobs, chosen by `mode` and working on the two
 * untyped slots `target` and `extra`. Mode 0 removes a download through the adapter's listener,
 * and mode 1 finishes a `JobScheduler` job. Mode 2 flushes and releases an `AudioTrack`. Any other
 * mode reschedules a transport event at the highest priority and then releases a waiting thread.
 * Each branch casts the slots itself, so the constructor arguments must match the mode.
 */
package app.adapter;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.media.AudioTrack;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.exoplayer2.audio.DefaultAudioSink;

import java.util.concurrent.CountDownLatch;

import event.EventPayload;
import media.ResourceHolder;
import runtime.PrioritizedEvent;
import runtime.TransportImpl;
import runtime.TransportRuntime;
import sender.TransportWrapper;
import transport.Priority;
import transport.Transport;

public final class BackgroundTask implements Runnable {
    public final int mode;
    public final Object target;
    public final Object extra;

    @Override
    public final void run() {
        // the mode selects which deferred job this runnable carries out
        switch (this.mode) {
            case 0:
                final DownloadListAdapter adapter = (DownloadListAdapter) this.target;
                final DownloadListAdapter.DownloadItem adapterItem = (DownloadListAdapter.DownloadItem) this.extra;
                // The adapter does not remove the row itself; the removal is forwarded to its
                // listener with the item's download.
                adapter.listener.removeDownload(adapterItem.download);
                break;
            case 1:
                final JobService jobService = (JobInfoSchedulerService) this.target;
                final JobParameters jobParams = (JobParameters) this.extra;
                // Passing `false` tells the scheduler the job is done and needs no reschedule.
                jobService.jobFinished(jobParams, false);
                break;
            case 2:
                final AudioTrack audioTrack = (AudioTrack) this.target;
                final ResourceHolder holder = (ResourceHolder) this.extra;
                Object releaseLock = DefaultAudioSink.d0;
                // `finally` makes sure the holder is released and the shared count drops even if
                // `flush` or `release` throws.
                try {
                    audioTrack.flush();
                    audioTrack.release();
                } finally {
                    holder.release();
                    synchronized (DefaultAudioSink.d0) {
                        // The count in `DefaultAudioSink.f0` is decremented under the `d0` lock.
                        // The thread that brings it to zero calls `shutdown` on `e0` and clears
                        // the field, so a later user finds it null.
                        if (--DefaultAudioSink.f0 == 0) {
                            DefaultAudioSink.e0.shutdown();
                            DefaultAudioSink.e0 = null;
                        }
                    }
                }
                break;
            default:
                final TransportWrapper tWrapper = (TransportWrapper) this.target;
                final CountDownLatch countDownLatch = (CountDownLatch) this.extra;
                Transport<EventPayload> transport = tWrapper.transport;
                Priority priority = Priority.HIGHEST;
                // Only a `TransportImpl` carries the event that can be re-prioritised, so any
                // other transport fails fast with `IllegalArgumentException`.
                if (!(transport instanceof TransportImpl)) {
                    throw new IllegalArgumentException("Expected instance of TransportImpl.");
                }
                PrioritizedEvent event = ((TransportImpl) transport).event.withPriority(priority);
                // The event is copied with `HIGHEST` priority and handed to the runtime's
                // scheduler.
                TransportRuntime.getInstance().scheduler.schedule(event, 1);
                // The latch is counted down only after scheduling. A thread waiting on it
                // therefore resumes once the event is queued, and never resumes if an exception is
                // thrown earlier.
                countDownLatch.countDown();
        }
    }

    /**
     * `mode` comes last here, unlike the field order.
     */
    public BackgroundTask(final Object target, final Object extra, final int mode) {
        this.mode = mode;
        this.target = target;
        this.extra = extra;
    }
}
