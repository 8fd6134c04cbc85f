package app.callbacks;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * One statement compiled from createQuery on the task context's database, kept for reuse: acquire
 * hands it out and release makes it free again; a second acquire before release compiles a new one.
 */
public abstract class BaseTask {
    public final TaskContext taskContext;
    private SupportSQLiteStatement statement;
    private boolean inUse;

    public BaseTask(TaskContext taskContext) {
        this.taskContext = taskContext;
    }

    public abstract String createQuery();

    public SupportSQLiteStatement acquire() {
        if (inUse) {
            return taskContext.compileStatement(createQuery());
        }
        if (statement == null) {
            statement = taskContext.compileStatement(createQuery());
        }
        inUse = true;
        return statement;
    }

    public void release(SupportSQLiteStatement released) {
        if (released == statement) {
            inUse = false;
        }
    }
}
