/*
 * Builds cursors for rawQueryWithFactory. Before each cursor is made, the stored support query
 * binds its arguments into the framework's compiled query through a FrameworkSQLiteProgram, so the
 * values never pass as string selection args.
 */
package sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteQuery;

public final class QueryCursorFactory implements SQLiteDatabase.CursorFactory {
    public final SupportSQLiteQuery query;

    @Override
    public Cursor newCursor(final SQLiteDatabase db, final SQLiteCursorDriver masterQuery, final String editTable, final SQLiteQuery query) {
        // this.query is the support query and the parameter is the framework's compiled query;
        // binding happens before the cursor exists, so the cursor runs with these values.
        this.query.bindTo(new FrameworkSQLiteProgram(query));
        return new SQLiteCursor(masterQuery, editTable, query);
    }

    public QueryCursorFactory(final SupportSQLiteQuery query) {
        this.query = query;
    }
}
