/*
 * Forwards each support-interface call to the one framework database it wraps. Every query goes
 * through rawQueryWithFactory with a QueryCursorFactory, which binds the query's arguments when
 * the cursor is built, so the framework sees only the SQL and an empty argument array.
 * compileStatement hands back FrameworkSqliteStatement wrappers, and delete and update turn Object
 * where-arguments into strings first. Apart from the wrapped database and the shared empty array,
 * nothing is stored.
 */
package sqlite;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;
import android.util.Pair;

import java.util.List;
import java.util.Locale;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Adapts a framework SQLiteDatabase to SupportSQLiteDatabase; every method forwards to the one wrapped database,
 * which this object closes in close().
 */
public final class FrameworkSqliteDatabase implements SupportSQLiteDatabase {
    /**
     * One zero-length array reused by every query, since arguments are bound by the factory;
     * having no elements, it cannot be altered by any caller.
     */
    public static final String[] EMPTY_ARGS = new String[0];
    public final SQLiteDatabase database;

    @Override
    public void beginTransaction() {
        // The framework starts an exclusive transaction here; the non-exclusive variant below
        // starts an immediate one, which lets readers continue under write-ahead logging.
        database.beginTransaction();
    }

    @Override
    public void beginTransactionNonExclusive() {
        database.beginTransactionNonExclusive();
    }

    @Override
    public SupportSQLiteStatement compileStatement(String sql) {
        // Each call compiles a new framework statement and wraps it, so bindings on one returned
        // statement do not affect another.
        return new FrameworkSqliteStatement(database.compileStatement(sql));
    }

    // Bind arguments are applied by the cursor factory, not passed as selection args
    @Override
    public Cursor query(final SupportSQLiteQuery query) {
        // EMPTY_ARGS keeps the framework from binding anything itself, leaving all binding to the
        // factory's newCursor. The trailing null is the edit table.
        return database.rawQueryWithFactory(new QueryCursorFactory(query), query.getSql(), EMPTY_ARGS, null);
    }

    @Override
    public Cursor query(String query) {
        // Plain strings take the query(SupportSQLiteQuery) path too, so every query is built by QueryCursorFactory.
        return query(new SimpleSQLiteQuery(query));
    }

    @Override
    public void close() {
        database.close();
    }

    @Override
    public void endTransaction() {
        // Each beginTransaction() or beginTransactionNonExclusive() needs exactly one matching endTransaction().
        database.endTransaction();
    }

    @Override
    public void execSQL(final String sql) {
        database.execSQL(sql);
    }

    @Override
    public void execSQL(final String sql, final Object[] bindArgs) {
        database.execSQL(sql, bindArgs);
    }

    @Override
    public List<android.util.Pair<String, String>> getAttachedDbs() {
        return database.getAttachedDbs();
    }

    @Override
    public String getPath() {
        return database.getPath();
    }

    @Override
    public boolean inTransaction() {
        return database.inTransaction();
    }

    @Override
    public boolean isOpen() {
        return database.isOpen();
    }

    @Override
    public boolean isWriteAheadLoggingEnabled() {
        return database.isWriteAheadLoggingEnabled();
    }

    @Override
    public void setTransactionSuccessful() {
        // Must be called before endTransaction(); if endTransaction() ends a transaction that was not marked, its changes
        // are rolled back.
        database.setTransactionSuccessful();
    }


    // The rest of SupportSQLiteDatabase, each forwarded to the wrapped database.
    @Override
    public void beginTransactionWithListener(final SQLiteTransactionListener listener) {
        // The listener is told when this transaction begins, commits or rolls back.
        database.beginTransactionWithListener(listener);
    }

    @Override
    public void beginTransactionWithListenerNonExclusive(final SQLiteTransactionListener listener) {
        database.beginTransactionWithListenerNonExclusive(listener);
    }

    @Override
    public boolean isDbLockedByCurrentThread() {
        return database.isDbLockedByCurrentThread();
    }

    @Override
    public boolean yieldIfContendedSafely() {
        // When another thread is waiting, the transaction is ended and restarted so that thread
        // can take the lock; the result says whether a yield happened.
        return database.yieldIfContendedSafely();
    }

    @Override
    public boolean yieldIfContendedSafely(final long sleepAfterYieldDelay) {
        return database.yieldIfContendedSafely(sleepAfterYieldDelay);
    }

    @Override
    public int getVersion() {
        return database.getVersion();
    }

    @Override
    public void setVersion(final int version) {
        database.setVersion(version);
    }

    @Override
    public long getMaximumSize() {
        return database.getMaximumSize();
    }

    @Override
    public long setMaximumSize(final long numBytes) {
        // Returns the maximum actually set, which the framework rounds to a whole number of pages.
        return database.setMaximumSize(numBytes);
    }

    @Override
    public long getPageSize() {
        return database.getPageSize();
    }

    @Override
    public void setPageSize(final long numBytes) {
        database.setPageSize(numBytes);
    }

    @Override
    public Cursor query(final String query, final Object[] bindArgs) {
        // For example, "SELECT * FROM t WHERE id = ?" with {5} reaches the framework as that SQL
        // with no arguments, and newCursor then binds 5 at index 1.
        return query(new SimpleSQLiteQuery(query, bindArgs));
    }

    @Override
    public Cursor query(final SupportSQLiteQuery query, final CancellationSignal cancellationSignal) {
        // The same path as query(SupportSQLiteQuery), with the signal passed through so the
        // running query can be cancelled.
        return database.rawQueryWithFactory(new QueryCursorFactory(query), query.getSql(), EMPTY_ARGS, null, cancellationSignal);
    }

    @Override
    public long insert(final String table, final int conflictAlgorithm, final ContentValues values) {
        // nullColumnHack is passed as null. The result is the new row id, or -1 when the conflict
        // algorithm ignores the row.
        return database.insertWithOnConflict(table, null, values, conflictAlgorithm);
    }

    @Override
    public int delete(final String table, final String whereClause, final Object[] whereArgs) {
        // Returns the number of rows removed; with a null whereClause the framework deletes every
        // row.
        return database.delete(table, whereClause, toStrings(whereArgs));
    }

    @Override
    public int update(final String table, final int conflictAlgorithm, final ContentValues values, final String whereClause, final Object[] whereArgs) {
        // Returns the number of rows changed; the framework rejects an empty values set.
        return database.updateWithOnConflict(table, values, whereClause, toStrings(whereArgs), conflictAlgorithm);
    }

    /** Where arguments as the framework takes them: each as its string, null for no arguments. */
    private static String[] toStrings(final Object[] args) {
        if (args == null) {
            return null;
        }
        final String[] strings = new String[args.length];
        for (int i = 0; i < args.length; i++) {
            // Null elements stay null instead of becoming the text "null", and others use their
            // toString, so {5, null, true} becomes {"5", null, "true"}.
            strings[i] = args[i] == null ? null : String.valueOf(args[i]);
        }
        return strings;
    }

    @Override
    public boolean isReadOnly() {
        return database.isReadOnly();
    }

    @Override
    public boolean needUpgrade(final int newVersion) {
        // True only when newVersion is above the version stored in the database.
        return database.needUpgrade(newVersion);
    }

    @Override
    public void setLocale(final Locale locale) {
        database.setLocale(locale);
    }

    @Override
    public void setMaxSqlCacheSize(final int cacheSize) {
        database.setMaxSqlCacheSize(cacheSize);
    }

    @Override
    public void setForeignKeyConstraintsEnabled(final boolean enable) {
        database.setForeignKeyConstraintsEnabled(enable);
    }

    @Override
    public boolean enableWriteAheadLogging() {
        return database.enableWriteAheadLogging();
    }

    @Override
    public void disableWriteAheadLogging() {
        database.disableWriteAheadLogging();
    }

    @Override
    public boolean isDatabaseIntegrityOk() {
        return database.isDatabaseIntegrityOk();
    }

    /**
     * Takes an already-open database; nothing is opened or checked here.
     */
    public FrameworkSqliteDatabase (final SQLiteDatabase delegate) {
        this.database = delegate;
    }
}
