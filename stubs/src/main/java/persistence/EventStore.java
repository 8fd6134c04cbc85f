// Plain stand-in for a part of the reporting SDK (Google's data transport) that the build merged into
// the app (package persistence); reporting is not rebuilt: only the members that the app's classes call.
package persistence;

public interface EventStore {
    /** The stored events of a transport context, at most the given number; none are kept here. */
    default Object loadEvents(android.database.sqlite.SQLiteDatabase db, runtime.TransportContext context, int limit) {
        return java.util.Collections.emptyList();
    }

    /** Applies the function to the cursor and closes the cursor afterwards. */
    static Object tryWithCursor(android.database.Cursor cursor, CursorFunction function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** Reads rows from a cursor into a result. */
    interface CursorFunction {
        Object apply(Object cursor);
    }
}
