package app.callbacks;

public abstract class TransactionTask<T extends Object> extends app.callbacks.BaseTask {
    public TransactionTask(app.callbacks.TaskContext taskContext) {
        super(taskContext);
    }
    public abstract void process(androidx.sqlite.db.SupportSQLiteStatement dbClient, T data);
    /**
     * The client is always released, even if process throws; executeInsert runs only when process returns
     * normally.
     */
    public final void execute(final T data) {
        final androidx.sqlite.db.SupportSQLiteStatement dbClient = this.acquire();
        try {
            process(dbClient
                   , data
                   );
            dbClient.executeInsert();
        } finally {
            this.release(dbClient);
        }
    }
}
