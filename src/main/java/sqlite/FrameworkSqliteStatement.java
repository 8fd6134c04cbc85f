/*
 * Wraps one compiled framework statement. Binding comes from the FrameworkSQLiteProgram superclass
 * built over the same object, and each execute or query method forwards to it, so values bound
 * first apply to the next execution.
 */
package sqlite;

import android.database.sqlite.SQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class FrameworkSqliteStatement extends FrameworkSQLiteProgram implements SupportSQLiteStatement {
    /**
     * The same object handed to the superclass, kept with its concrete type for the execute
     * methods.
     */
    public final SQLiteStatement statement;


    @Override
    public int executeUpdateDelete() {
        return this.statement.executeUpdateDelete();
    }

    
    @Override
    public long executeInsert() {
        return this.statement.executeInsert();
    }

    
    @Override
    public void execute() {
        this.statement.execute();
    }

    @Override
    public long simpleQueryForLong() {
        return this.statement.simpleQueryForLong();
    }

    @Override
    public String simpleQueryForString() {
        return this.statement.simpleQueryForString();
    }

    public FrameworkSqliteStatement(SQLiteStatement delegate) {
        super(delegate);
        statement = delegate;
    }
}
