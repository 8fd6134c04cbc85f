// Plain stand-in for a part of the reporting SDK (Google's data transport) that the build merged into
// the app (package persistence); reporting is not rebuilt: only the members that the app's classes call.
package persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import runtime.TransportContext;
import transport.Encoding;
import transport.Format;

/** The store of events waiting to be sent; reporting is not rebuilt, so it holds none. */
public class EventStore {
    public static final Encoding DEFAULT_ENCODING = new Encoding("proto");
    public static final Format DEFAULT_FORMAT = new Format("proto");

    public final Config config = new Config(200);

    /** The wall clock that the store stamps its metrics with. */
    public final com.google.android.datatransport.runtime.time.Clock clock = new com.google.android.datatransport.runtime.time.WallTimeClock();

    /** The stored events of a transport context, at most the given number. */
    public List<PersistedEvent> loadEvents(SQLiteDatabase db, TransportContext context, int limit) {
        return new ArrayList<>();
    }

    /** Records the outcome of sent events; it holds none, so nothing changes. */
    public void record(Iterable<?> events) {
    }

    /** Whether events of the context wait to be sent; it holds none. */
    public boolean hasPendingEventsFor(TransportContext context) {
        return false;
    }

    /** The next batch of events of the context to be sent; it holds none. */
    public Iterable<PersistedEvent> loadBatch(TransportContext context) {
        return new ArrayList<>();
    }

    /** The contexts that have events waiting. */
    public List<TransportContext> getActiveContexts() {
        return new ArrayList<>();
    }

    /** Applies the function to the cursor and closes the cursor afterwards. */
    public static Object tryWithCursor(Cursor cursor, Function function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    public static final class Config {
        private final int maxBatchSize;

        public Config(int maxBatchSize) {
            this.maxBatchSize = maxBatchSize;
        }

        public int getMaxBatchSize() {
            return maxBatchSize;
        }
    }

    /** A name and value attached to an event. */
    public static class Metadata {
        public final String name;
        public final String value;

        public Metadata(String name, String value) {
            this.name = name;
            this.value = value;
        }
    }

    /** A metadata row as read from the store. */
    public static class Entry extends Metadata {
        public Entry(String name, String value) {
            super(name, value);
        }
    }

    /** Work that makes a value with no input, such as opening a transaction. */
    public interface Producer {
        Object produce();
    }

    /** Work done on a database, a cursor or a query result. */
    public interface Function {
        Object apply(Object input);
    }

    public interface CursorFunction extends Function {
    }

    public interface DatabaseFunction extends Function {
    }

    public interface QueryFunction extends Function {
    }

    public interface StoreFunction extends Function {
    }
}
