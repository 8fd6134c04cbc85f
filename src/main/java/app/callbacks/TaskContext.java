package app.callbacks;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * The database that each BaseTask compiles its statement on and that transactions run on, with the
 * callback type that TaskState holds and the task type that ConfigHolder holds.
 */
public class TaskContext {
    public interface Callback {
        void invoke();
    }

    public interface Task {
        void run();
    }

    public final SupportSQLiteDatabase database;

    public TaskContext(SupportSQLiteDatabase database) {
        this.database = database;
    }

    public SupportSQLiteStatement compileStatement(String sql) {
        return database.compileStatement(sql);
    }

    /** Begins a transaction on the database. */
    public void refresh() {
        database.beginTransaction();
    }

    /** Ends the transaction that refresh began. */
    public void reset() {
        database.endTransaction();
    }
}
