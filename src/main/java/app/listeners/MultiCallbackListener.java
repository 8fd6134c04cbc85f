/*
 * One object serving three callback interfaces, with target and value cast for each use. As a
 * SynchronizationGuard critical section, it records a dropped-event count for each map entry in an
 * Uploader's client health metrics store. As a spinner listener, type 0 changes the playback speed
 * on ExoActivity and other types switch the stream quality on StreamingActivity. As a ListenerSet
 * event, it forwards to an analytics listener.
 */
package app.listeners;

import com.tornevo.core.activity.ExoActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.jaredrummler.materialspinner.MaterialSpinner;
import utils.AppUtils;
import scheduling.Uploader;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class MultiCallbackListener implements MaterialSpinner.OnItemSelectedListener, SynchronizationGuard.CriticalSection, ListenerSet.Event {

    public final Object value;
    public final Object target;
    public final int type;

    public MultiCallbackListener(Object target, Object value, int type) {
        this.type = type;
        this.target = target;
        this.value = value;
    }


    @Override
    public final Object execute() {
        Uploader store = (Uploader) this.target;
        Map map = (Map) this.value;
        Objects.requireNonNull(store);
        Iterator iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            store.clientHealthMetricsStore.recordLogEventDropped(((Integer) entry.getValue()).intValue(), LogEventDropped.Reason.INVALID_PAYLOD, (String) entry.getKey());
        }
        return null;
    }

    @Override
    public final void onItemSelected(MaterialSpinner materialSpinner, int position, long id, Object item) {
        switch (type) {
            case 0: {
                ExoActivity exoActivity = (ExoActivity) this.target;
                List list = (List) this.value;
                String selectedItem = (String) item;
                int defaultFlag = ExoActivity.DEFAULT_FLAG2;
                Objects.requireNonNull(exoActivity);
                // A label such as "1.5x" is split at the x and the part before it is parsed,
                // giving speed 1.5; a label with no number before the x throws
                // NumberFormatException.
                com.google.android.exoplayer2.PlaybackParameters parameters = new com.google.android.exoplayer2.PlaybackParameters(Float.parseFloat(((String) list.get(position)).split("x")[0]));
                exoActivity.player.setPlaybackParameters(parameters);
                return;
            }
            default: {
                StreamingActivity streamingActivity = (StreamingActivity) this.target;
                List list = (List) this.value;
                int defaultFlag = StreamingActivity.DEFAULT_FLAG6;
                Objects.requireNonNull(streamingActivity);
                // The label list and customQualities share positions, so one position selects both
                // the saved label and the stream URL; the label is saved before the player
                // restarts.
                AppUtils.saveSelectedQuality((String) list.get(position));
                streamingActivity.startPlayer(streamingActivity.customQualities.get(position).getUrl());
                return;
            }
        }

    }

    @Override
    public final void invoke(Object argument) {
        ((AnalyticsListener) argument).onEvent();
        ((AnalyticsListener) argument).onEventComplete();
    }

}
