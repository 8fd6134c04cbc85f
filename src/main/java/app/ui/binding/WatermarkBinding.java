/*
 * Several roles share two fields, selected by kind: a binding for a watermark TextView (0), a UUID
 * with bytes (1), an error-event forwarder (3), a lazily frozen map (5), and a row-indexed table
 * of entries with nearest lookup and a text dump (8). It also provides a settings lookup through a
 * process-wide cache and an offline ping insert. Other kinds built by the int constructor pair a
 * WorkQueue with a WorkerTask. Each method casts first and second for its own role.
 */
package app.ui.binding;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.RemoteException;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tornevo.mahesh_guruji.R;

import java.util.Collections;
import java.util.Formatter;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import ads.Callback;
import ads.DatabaseTask;
import ads.ErrorEvent;
import ads.ErrorListener;
import ads.ErrorSource;
import ads.EventTarget;
import ads.OfflinePing;
import ads.OfflinePingStore;
import ads.ResourceHolder;
import ads.WorkQueue;
import db.SettingsCache;
import db.SettingsLoader;
import db.SettingsObserver;
import db.ValueLookup;
import grid.RowBounds;
import grid.RowEntry;
import registry.ServiceRegistry;
import support.AdLog;
import support.ClientUtils;
import support.OfflinePingSender;
import workers.WorkerTask;
import com.google.android.gms.dynamic.ObjectWrapper;

public class WatermarkBinding implements DatabaseTask, Callback, ResourceHolder, ValueLookup {
    // Selects which of the roles below this instance plays.
    public final int kind;
    public final Object first;
    /**
     * Not final because snapshot fills it lazily.
     */
    public Object second;

    public WatermarkBinding(int kind) {
        this.kind = kind;
        // Kind 5 leaves second null so snapshot can tell the map has not been frozen yet; every
        // other kind gets a new queue with a task bound to it.
        if (kind != 5) {
            WorkQueue queue = (WorkQueue) (this.first = new WorkQueue());
            this.second = new WorkerTask(queue, 12);
            return;
        }
        this.first = new HashMap<>();
    }

    @NonNull
    public static WatermarkBinding bind(@NonNull View rootView) {
        int id = R.id.email_watermark;
        TextView emailWatermark = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.email_watermark);
        if (emailWatermark != null) {
            return new WatermarkBinding((RelativeLayout) rootView, emailWatermark, 0);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // Returns the entry for the row, or the closest filled one within four rows.
    public final RowEntry findNearest(int row) {
        RowEntry entry;
        // row must map inside the table: a row below firstRow or above lastRow makes this index
        // throw.
        RowEntry exact = ((RowEntry[]) this.second)[this.toIndex(row)];
        if (exact != null) {
            return exact;
        }
        // Searches outward at distances 1 to 4, checking the lower index before the higher one at
        // each distance, so ties go to the lower row. Example: firstRow 10 and row 12 give index
        // 2; if that slot is empty, indices 1, 3, 0, 4, 5 and 6 are tried in turn, skipping any
        // outside the array.
        for (int i = 1; i < 5; ++i) {
            final int belowIndex = this.toIndex(row) - i;
            if (belowIndex >= 0 && (entry = ((RowEntry[]) this.second)[belowIndex]) != null) {
                return entry;
            }
            final int aboveIndex = this.toIndex(row) + i;
            if (aboveIndex < ((RowEntry[]) this.second).length && (entry = ((RowEntry[]) this.second)[aboveIndex]) != null) {
                return entry;
            }
        }
        return null;
    }

    public final int toIndex(int row) {
        // Maps a row to an array slot relative to firstRow; for example, row 12 with firstRow 10
        // gives slot 2. No bounds check is done here.
        return row - ((RowBounds) this.first).firstRow;
    }

    @Override
    public final void dispatch(Object o) {
        switch (this.kind) {
            case 3: {
                final ErrorEvent event = (ErrorEvent) this.first;
                // first holds the event and second the throwable, both set through the general
                // constructor.
                final Throwable t = (Throwable) this.second;
                ((ErrorListener) o).onError((ErrorSource) event.source, event.message, t);
                return;
            }
            default: {
                EventTarget eventTarget = (EventTarget) o;
                // Other kinds only cast the argument and do nothing.
                break;
            }
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 8: {
                final Formatter formatter = new Formatter();
                String string;
                try {
                    int n = 0;
                    // Writes one line per slot: the zero-based index right-aligned to width 3,
                    // then label and value, or blanks for an empty slot. For example, slot 2
                    // holding label 7 and value 40 prints "  2:   7| 40".
                    for (final RowEntry entry : (RowEntry[]) this.second) {
                        if (entry == null) {
                            formatter.format("%3d:    |   %n", n);
                        } else {
                            formatter.format("%3d: %3d|%3d%n", n, entry.label, entry.value);
                        }
                        n++;
                    }
                    string = formatter.toString();
                } catch (Throwable t) {
                    try {
                        formatter.close();
                    } catch (Throwable t2) {
                        t.addSuppressed(t2);
                    }
                    throw t;
                }
                formatter.close();
                return string;
            }
            default: {
                return super.toString();
            }
        }
    }

    // Reads a value through the shared cache, querying the provider on a miss.
    @Override
    public final Object lookupValue() {
        final SettingsLoader loader = (SettingsLoader) this.first;
        final String key = (String) this.second;
        final ContentResolver contentResolver = loader.context.getContentResolver();
        final Uri uri = SettingsCache.CONTENT_URI;
        final Class<SettingsCache> cacheClass = SettingsCache.class;
        String result;
        Object version;
        // All cache reads and writes happen under the SettingsCache class lock. The first call
        // creates the map and a version token, and registers an observer on the content URI and
        // its descendants. Later calls check the invalidated flag; if it is set, they clear every
        // typed cache and issue a new version token.
        synchronized (cacheClass) {
            HashMap values = SettingsCache.values;
            result = null;
            if (values == null) {
                SettingsCache.invalidated.set(false);
                SettingsCache.values = new HashMap<>(16, 1.0F);
                SettingsCache.version = new Object();
                contentResolver.registerContentObserver(SettingsCache.CONTENT_URI, true, new SettingsObserver());
            } else if (SettingsCache.invalidated.getAndSet(false)) {
                SettingsCache.values.clear();
                SettingsCache.booleanCache.clear();
                SettingsCache.intCache.clear();
                SettingsCache.longCache.clear();
                SettingsCache.floatCache.clear();
                SettingsCache.version = new Object();
            }
            version = SettingsCache.version;
            // A cached null means the key is known to be absent, so null is returned without
            // querying again.
            if (SettingsCache.values.containsKey(key)) {
                final String cached = (String) SettingsCache.values.get(key);
                if (cached != null) {
                    result = cached;
                }
                return result;
            }
            int length = SettingsCache.prefixes.length;
        }
        // The query runs outside the lock. The version captured above lets the write-back detect
        // an invalidation that happened in the meantime.
        final Cursor query = contentResolver.query(SettingsCache.CONTENT_URI, null, null, new String[]{key}, null);
        // A null cursor returns null and caches nothing.
        if (query != null) {
            String value;
            found: {
                try {
                    if (query.moveToFirst()) {
                        value = query.getString(1);
                        break found;
                    }
                    synchronized (cacheClass) {
                        // The key is recorded as absent only if the version has not changed since
                        // the lookup began, so a stale miss cannot survive a cache clear.
                        if (version == SettingsCache.version) {
                            SettingsCache.values.put(key, null);
                        }
                    }
                } finally {
                    // The cursor is closed on every path out of the try, including the early break
                    // with a found value.
                    query.close();
                }
                return result;
            }
            if (value != null && value.equals(null)) {
                value = null;
            }
            synchronized (cacheClass) {
                if (version == SettingsCache.version) {
                    SettingsCache.values.put(key, value);
                }
                if (value != null) {
                    result = value;
                }
            }
        }
        return result;
    }

    public WatermarkBinding(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public WatermarkBinding(UUID uuid, byte[] bytes) {
        this.kind = 1;
        this.first = uuid;
        this.second = bytes;
    }

    public WatermarkBinding(RowBounds bounds) {
        this.kind = 8;
        this.first = new RowBounds(bounds);
        // One slot per row, both ends included; for example, rows 10 to 14 give 5 slots.
        this.second = new RowEntry[(bounds.lastRow - bounds.firstRow) + 1];
    }

    @Override
    public final Object insertPing(final Object o) {
        final OfflinePingStore store = (OfflinePingStore) this.first;
        final OfflinePing ping = (OfflinePing) this.second;
        final SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) o;
        Objects.requireNonNull(store);
        final ContentValues contentValues = new ContentValues();
        contentValues.put("timestamp", Long.valueOf(ping.timestamp));
        contentValues.put("gws_query_id", ping.queryId);
        contentValues.put("url", ping.url);
        // event_state is stored one lower than the ping's eventState.
        contentValues.put("event_state", Integer.valueOf(ping.eventState - 1));
        sqLiteDatabase.insert("offline_buffered_pings", null, contentValues);
        final ClientUtils utils = ServiceRegistry.INSTANCE.utils;
        // The row is written before scheduling, so the ping stays buffered when no sender is
        // available or when scheduling fails with a RemoteException, which is only logged. Every
        // path returns null.
        final OfflinePingSender sender = ClientUtils.getPingSender(store.context);
        if (sender != null) {
            try {
                sender.schedule(ObjectWrapper.wrap(store.context));
                return null;
            }
            catch (RemoteException ex) {
                AdLog.logError("Failed to schedule offline ping sender.", ex);
                return null;
            }
        }
        return null;
    }

    public final synchronized Map snapshot() {
        // The first call freezes a copy of first, so later changes to first do not show in the
        // returned map; synchronization keeps concurrent first calls from building two copies.
        if ((Map) this.second == null) {
            this.second = Collections.unmodifiableMap(new HashMap<>((Map) this.first));
        }
        return (Map) this.second;
    }
}
