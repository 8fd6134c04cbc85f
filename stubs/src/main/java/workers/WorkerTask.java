// Plain stand-in for a part of the ad SDK that the build merged into the app (package workers); ads are
// not rebuilt: only the members that the app's classes call, so that they compile and run.
package workers;

/** A task that runs on the given queue; kind tells which one. */
public class WorkerTask {
    public final ads.WorkQueue queue;
    public final int kind;

    public WorkerTask(ads.WorkQueue queue, int kind) {
        this.queue = queue;
        this.kind = kind;
    }
}
