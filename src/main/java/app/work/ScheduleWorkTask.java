/*
 * Runnable that logs the id of one work item under the scheduler's tag, then passes the item to
 * the scheduler's delegate to be scheduled.
 */
package app.work;

import app.logging.AppLogger;

import app.workspec.WorkItem;

public final class ScheduleWorkTask implements Runnable {

    public final WorkItem work;
    public final WorkScheduler scheduler;

    public ScheduleWorkTask(WorkScheduler scheduler, WorkItem work) {
        this.scheduler = scheduler;
        this.work = work;
    }

    @Override
    public final void run() {
        AppLogger.get().log(WorkScheduler.TAG, String.format("Scheduling work %s", work.id));
        scheduler.delegate.schedule(work);
    }
}
