// Plain stand-in for a part of an SDK that the build merged into the app (package jobs): only the
// members that the app's classes call, doing their work in the plainest way.
package jobs;

public class Job {
    public final common.ActionRunner runner;
    public final common.Task task;
    public final int kind;

    public Job(common.ActionRunner runner, common.Task task, int kind) {
        this.runner = runner;
        this.task = task;
        this.kind = kind;
    }
}
