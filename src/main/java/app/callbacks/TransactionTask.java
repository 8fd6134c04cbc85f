package app.callbacks;

public abstract class TransactionTask<T extends Object> extends app.callbacks.BaseTask {
    public TransactionTask(app.callbacks.TaskContext taskContext) {
        super(taskContext);
    }
    public abstract void process(r1.f_2 dbClient, T data);
    /**
     * The client is always released, even if process throws; C1 runs only when process returns
     * normally.
     */
    public final void execute(final T data) {
        final r1.f_2 dbClient = this.acquire();
        try {
            process(dbClient
                   , data
                   );
            dbClient.C1();
        } finally {
            this.release(dbClient);
        }
    }
}
