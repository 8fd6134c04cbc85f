/*
 * Bundles several callback interfaces into one class, and host and extra are cast to different
 * types depending on which interface method is invoked. The deferred handler registers an
 * executor-backed listener on a registry taken from a provider. The database function loads a
 * batch of stored events and tops it up from the other priorities. It then reads their metadata
 * rows and rebuilds each event with its metadata attached. The remaining methods switch a live
 * player's chat type from the spinner choice and forward player analytics to listeners.
 */
package app.listeners;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import app.callbacks.CallbackDispatcher;
import executors.ExecutorListener;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import persistence.EventStore;
import persistence.PersistedEvent;
import persistence.StoredEvent;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import registry.ListenerRegistry;
import runtime.EventRecord;
import runtime.TransportContext;
import sessions.SessionManager;
import transport.Priority;

import com.tornevo.core.activity.LivePlayer1Activity;
import com.google.android.exoplayer2.Player;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;

public final class CompositeCallback implements
        Deferred.DeferredHandler,
        EventStore.DatabaseFunction,
        MaterialSpinner.OnItemSelectedListener,
        ListenerSet.IterationFinishedEvent,
        ListenerSet.Event {

    /**
     * Its type depends on the interface in use: ExecutorService, EventStore, LivePlayer1Activity
     * or AnalyticsCollector. If host and extra don't match that interface, the casts throw
     * ClassCastException.
     */
    public final Object host;
    public final Object extra;

    public CompositeCallback(Object host, Object extra) {
        this.host = host;
        this.extra = extra;
    }

    // ---------- Deferred.DeferredHandler ----------
    @Override
    public final void handle(Provider startTask) {
        ExecutorService executorService = (ExecutorService) host;
        SessionManager.Callback callback = (SessionManager.Callback) extra;

        // The provider's value must be a ListenerRegistry; the new ExecutorListener pairs the
        // executor with the session callback.
        ListenerRegistry plan = (ListenerRegistry) startTask.get();
        plan.register(new ExecutorListener(executorService, callback));
    }

    // ---------- EventStore.DatabaseFunction ----------
    @Override
    public final Object apply(Object dbObj) {
        EventStore store = (EventStore) host;
        TransportContext query = (TransportContext) extra;
        SQLiteDatabase db = (SQLiteDatabase) dbObj;

        // Main query
        List<PersistedEvent> events = store.loadEvents(db, query, store.config.getMaxBatchSize());

        // Fill remaining slots with the same query at the other priorities
        for (Priority src : Priority.values()) {
            if (src == query.getPriority()) {
                continue;
            }
            // Example: with a batch size of 10 and 7 events found, the next priority may add up to
            // 3, and once the list holds 10 the loop stops. Priorities are tried in declaration
            // order, skipping the query's own priority.
            int remaining = store.config.getMaxBatchSize() - events.size();
            if (remaining <= 0) {
                break;
            }
            TransportContext q2 = query.withPriority(src);
            events.addAll(store.loadEvents(db, q2, remaining));
        }

        // Load metadata for the collected event ids
        HashMap<Long, Set<EventStore.Metadata>> metadata = new HashMap<>();
        StringBuilder where = new StringBuilder();
        where.append("event_id").append(" IN (");
        // Builds a comma-separated id list, so ids 3, 8 and 9 give event_id IN (3,8,9).
        for (int i = 0; i < events.size(); i++) {
            where.append(events.get(i).getId());
            if (i < events.size() - 1) {
                where.append(',');
            }
        }
        where.append(')');

        Cursor cursor = db.query("event_metadata", new String[]{"event_id","name","value"}, where.toString(), null, null, null, null);
        // The attach step below reads the map passed here, keyed by event id.
        EventStore.tryWithCursor(cursor, new CallbackDispatcher(metadata, 12));

        // Attach the loaded metadata to the collected events
        ListIterator<PersistedEvent> it = events.listIterator();
        while (it.hasNext()) {
            PersistedEvent e = it.next();
            if (!metadata.containsKey(e.getId())) {
                continue;
            }
            EventRecord.Builder builder = e.getEvent().toBuilder();
            Set<EventStore.Metadata> set = metadata.get(e.getId());
            for (EventStore.Metadata item : set) {
                builder.addMetadata(item.name, item.value);
            }
            // Each matched event is replaced in place by a StoredEvent with the same id and
            // context and a rebuilt event; events with no metadata rows stay unchanged.
            it.set(new StoredEvent(e.getId(), e.getContext(), builder.build()));
        }

        return events;
    }

    // ---------- MaterialSpinner.OnItemSelectedListener ----------
    @Override
    public final void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
        // host: LivePlayer1Activity, extra: the list of chat options
        LivePlayer1Activity activity = (LivePlayer1Activity) host;
        // The chat type depends on the option text at the selected position: "Self Chat" gives "2"
        // and any other option gives "1". loadChatMessages runs in both cases.
        List<String> list = (List<String>) extra;
        String selected = (String) item;
        int flag = LivePlayer1Activity.DEFAULT_FLAG;
        Objects.requireNonNull(activity);
        // The label is read from list by position; the item argument is not used for the decision.
        if (list.get(position).equals("Self Chat")) {
            activity.chatStatus = "2";
        } else {
            activity.chatStatus = "1";
        }
        activity.loadChatMessages();
    }

    // ---------- ListenerSet.IterationFinishedEvent ----------
    @Override
    public final void invoke(Object listener, FlagSet flags) {
        // host: AnalyticsCollector, extra: the player
        AnalyticsCollector exo = (AnalyticsCollector) host;
        Player player = (Player) extra;
        ((AnalyticsListener) listener).onEvents(player, new AnalyticsListener.Events(flags, exo.eventData));
    }

    // ---------- ListenerSet.Event ----------
    @Override
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).onStateChanged();
    }
}
