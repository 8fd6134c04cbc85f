package sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Pair;

import java.util.List;

import r1.a_2;
import r1.b_2;
import r1.e;
import r1.f_2;

/**
 * Adapts a framework SQLiteDatabase to b_2; every method forwards to the one wrapped database,
 * which this object closes in close().
 */
public final class FrameworkSqliteDatabase implements b_2 {
    /**
     * Shared zero-length array: the SQL's placeholders are never bound through selection args
     * here.
     */
    public static final String[] EMPTY_ARGS = new String[0];
    public final SQLiteDatabase database;

    @Override
    public void n() {
        database.beginTransaction();
    }

    @Override
    public void e0() {
        // Starts the transaction in IMMEDIATE mode rather than EXCLUSIVE, so readers are not
        // blocked while it runs.
        database.beginTransactionNonExclusive();
    }

    @Override
    public f_2 C(String sql) {
        return new FrameworkSqliteStatement(database.compileStatement(sql));
    }

    // Bind arguments are applied by the cursor factory, not passed as selection args
    @Override
    public Cursor c0(final e query) {
        // A null editTable is allowed: the cursor is read-only.
        return database.rawQueryWithFactory(new QueryCursorFactory(query), query.f(), EMPTY_ARGS, null);
    }

    @Override
    public Cursor o0(String query) {
        // Plain strings take the c0 path too, so every query is built by QueryCursorFactory.
        return c0(new a_2(query));
    }

    @Override
    public void close() {
        database.close();
    }

    @Override
    public void w0() {
        // Each n() or e0() needs exactly one matching w0().
        database.endTransaction();
    }

    @Override
    public void w(final String sql) {
        database.execSQL(sql);
    }

    @Override
    public void d0(final String sql, final Object[] bindArgs) {
        database.execSQL(sql, bindArgs);
    }

    @Override
    public List<android.util.Pair<String, String>> u() {
        return database.getAttachedDbs();
    }

    @Override
    public String R0() {
        return database.getPath();
    }

    @Override
    public boolean U0() {
        return database.inTransaction();
    }

    @Override
    public boolean isOpen() {
        return database.isOpen();
    }

    @Override
    public boolean g1() {
        return database.isWriteAheadLoggingEnabled();
    }

    @Override
    public void a0() {
        // Must be called before w0(); if w0() ends a transaction that was not marked, its changes
        // are rolled back.
        database.setTransactionSuccessful();
    }


    public FrameworkSqliteDatabase (final SQLiteDatabase delegate) {
        this.database = delegate;
    }
}
