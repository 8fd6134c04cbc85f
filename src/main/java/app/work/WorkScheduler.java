package app.work;

import app.workspec.WorkItem;

/**
 * Hands work items to its delegate when their ScheduleWorkTask runs; TAG marks its log lines.
 */
public final class WorkScheduler {
    public static final String TAG = "WorkScheduler";

    /** Takes the work that is due. */
    public interface Delegate {
        void schedule(WorkItem work);
    }

    public final Delegate delegate;

    public WorkScheduler(Delegate delegate) {
        this.delegate = delegate;
    }
}
