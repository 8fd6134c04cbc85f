/*
 * Kind 0 runs a TaskState's callback. Any other kind hands a MediaPeriodQueue's analytics
 * collector the period list from a Guava ImmutableList.Builder and an untyped media period id.
 */
package app.callbacks;
import com.google.common.collect.ImmutableList;

public final class DispatchRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;
    public DispatchRunnable(final Object first,
                            final Object second,
                            final Object third,
                            final int kind
                           ) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
    @Override
    public void run() {
        switch (kind) {
            case 0: {
                final app.callbacks.TaskState self = (app.callbacks.TaskState) first;
                // handle must be set before run; a null handle throws NullPointerException.
                self.handle.invoke();
            }
            break;
            default: {
                final com.google.android.exoplayer2.MediaPeriodQueue mediaPeriodQueue = (com.google.android.exoplayer2.MediaPeriodQueue) first;
                final ImmutableList.Builder builder = (ImmutableList.Builder) second;
                // Passed on as a plain Object with no cast, so its type is not checked here.
                final Object mediaPeriodId = third;
                // builder.build() is evaluated when this runs, not when the runnable is created.
                mediaPeriodQueue.analyticsCollector.updateMediaPeriodQueueInfo(builder.build(),mediaPeriodId);
            }
        }
    }
}
