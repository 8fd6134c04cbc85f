package sqlite;

import android.database.sqlite.SQLiteStatement;

import app.callbacks.a0_2;

import r1.f_2;

public final class FrameworkSqliteStatement extends a0_2 implements f_2 {
    public final SQLiteStatement statement;


    @Override
    public int B() {
        // Returns the number of rows changed.
        return this.statement.executeUpdateDelete();
    }

    
    @Override
    public long C1() {
        // Returns the new row ID, or -1 if the insert failed.
        return this.statement.executeInsert();
    }

    
    public FrameworkSqliteStatement(SQLiteStatement delegate) {
        super(delegate);
        statement = delegate;
    }
}
