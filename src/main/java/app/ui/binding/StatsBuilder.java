/*
 * Serves as two view bindings (kinds 1 and 2, filled by the typed constructors) and as a builder
 * of a flat signal map when created through the general constructor with signal sources in its
 * Object fields. buildBase collects version, integrity, uptime, a stack-capturing Throwable and
 * optional counters into a new HashMap. buildSignals adds device, advertising-ID, network and
 * visibility entries to that same map. In the signal role, third is the SignalSource, videoStats
 * the SignalTasks, second the UptimeInfo, extra the NetworkMonitor, appInfo the VisibilityTracker
 * and imageView the CounterStats.
 */
package app.ui.binding;

import android.net.NetworkCapabilities;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import ads.CounterStats;
import ads.DefaultDeviceSignals;
import ads.DefaultIntegritySignals;
import ads.NetworkMonitor;
import ads.SignalData;
import ads.SignalSource;
import ads.SignalTasks;
import ads.UptimeInfo;
import ads.VisibilityTracker;
import com.google.android.gms.tasks.Task;

public final class StatsBuilder {
    // Selects which of the roles below this instance plays.
    public final int kind;
    public final Object third;
    public final Object videoStats;
    public final Object trafficInfo;
    public final Object second;
    public final Object imageView;
    public final Object appInfo;
    public final Object networkInfo;
    public final Object extra;

    public StatsBuilder(Object third, Object videoStats, Object trafficInfo, Object second, Object extra,
            Object appInfo, Object imageView, Object networkInfo, int kind) {
        this.kind = kind;
        this.third = third;
        this.videoStats = videoStats;
        this.trafficInfo = trafficInfo;
        this.second = second;
        this.extra = extra;
        this.appInfo = appInfo;
        this.imageView = imageView;
        this.networkInfo = networkInfo;
    }

    /**
     * Casts third, which holds the root LinearLayout when the instance was built by either typed
     * constructor.
     */
    public final LinearLayout getRoot() {
        return (LinearLayout) this.third;
    }

    public final Map buildSignals() {
        final Map buildBase = this.buildBase();
        final SignalTasks tasks = (SignalTasks) this.videoStats;
        final Task deviceTask = tasks.deviceTask;
        // A null device provider throws NullPointerException before any entry is added. If the
        // device task has not completed successfully, DefaultDeviceSignals.DEFAULT supplies did,
        // dst and doo instead, so these keys are present either way.
        Objects.requireNonNull(tasks.deviceProvider);
        SignalData signals = DefaultDeviceSignals.DEFAULT;
        if (deviceTask.isSuccessful()) {
            signals = (SignalData) deviceTask.getResult();
        }
        final Boolean adIdAvailable = ((SignalSource) this.third).adIdAvailable();
        final HashMap map = (HashMap) buildBase;
        map.put("gai", adIdAvailable);
        map.put("did", signals.getDid());
        // Stored one lower than the source value; for example, a getDst of 3 is recorded as 2.
        map.put("dst", signals.getDst() - 1);
        map.put("doo", signals.getDoo());
        final NetworkMonitor monitor = (NetworkMonitor) this.extra;
        // When no monitor was supplied, nt is left out entirely rather than set to -1.
        if (monitor != null) {
            final Class<NetworkMonitor> monitorClass = NetworkMonitor.class;
            long networkType;
            found: {
                // Reads the shared capabilities under the NetworkMonitor class lock. Transports
                // are tested in the order VPN (4), Wi-Fi (1), cellular (0) and mapped to 2, 1 and
                // 0. A VPN running over Wi-Fi therefore reports 2, and null capabilities or any
                // other transport give -1.
                synchronized (monitorClass) {
                    final NetworkCapabilities capabilities = monitor.capabilities;
                    if (capabilities != null) {
                        if (capabilities.hasTransport(4)) {
                            networkType = 2L;
                            break found;
                        }
                        if (monitor.capabilities.hasTransport(1)) {
                            networkType = 1L;
                            break found;
                        }
                        if (monitor.capabilities.hasTransport(0)) {
                            networkType = 0L;
                            break found;
                        }
                    }
                    networkType = -1L;
                }
            }
            map.put("nt", networkType);
        }
        final VisibilityTracker tracker = (VisibilityTracker) this.appInfo;
        if (tracker != null) {
            // vs is the visible span only while the tracker is active; for example, start 1000 and
            // end 1500 give 500. Otherwise vs is -1.
            map.put("vs", tracker.active ? (tracker.end - tracker.start) : -1L);
            final VisibilityTracker current = (VisibilityTracker) this.appInfo;
            // The frame count is read and then reset to -1, so a second call with no new frames in
            // between reports -1.
            final long frames = current.frames;
            current.frames = -1L;
            map.put("vf", frames);
        }
        return buildBase;
    }

    public final Map buildBase() {
        final HashMap hashMap = new HashMap<>();
        final SignalTasks tasks = (SignalTasks) this.videoStats;
        final Task integrityTask = tasks.integrityTask;
        // As in buildSignals, a null integrity provider throws, and an integrity task that has not
        // succeeded falls back to DefaultIntegritySignals.DEFAULT for the int entry.
        Objects.requireNonNull(tasks.integrityProvider);
        final SignalData fallback = DefaultIntegritySignals.DEFAULT;
        final SignalData signals = integrityTask.isSuccessful() ? (SignalData) integrityTask.getResult() : fallback;
        hashMap.put("v", ((SignalSource) this.third).version());
        hashMap.put("gms", ((SignalSource) this.third).gmsVersion());
        hashMap.put("int", signals.getInt());
        hashMap.put("up", ((UptimeInfo) this.second).value);
        // A fresh Throwable records the call stack at the moment the map is built; it is stored,
        // not thrown.
        hashMap.put("t", new Throwable());
        final CounterStats counters = (CounterStats) this.imageView;
        // All eight counter entries are added together or not at all, depending on whether
        // counters were supplied.
        if (counters != null) {
            hashMap.put("tcq", counters.tcq);
            hashMap.put("tpq", ((CounterStats) this.imageView).tpq);
            hashMap.put("tcv", ((CounterStats) this.imageView).tcv);
            hashMap.put("tpv", ((CounterStats) this.imageView).tpv);
            hashMap.put("tchv", ((CounterStats) this.imageView).tchv);
            hashMap.put("tphv", ((CounterStats) this.imageView).tphv);
            hashMap.put("tcc", ((CounterStats) this.imageView).tcc);
            hashMap.put("tpc", ((CounterStats) this.imageView).tpc);
        }
        return hashMap;
    }

    public StatsBuilder(@NonNull CardView videoStats,
                         @NonNull CardView second,
                         @NonNull LinearLayout rootView,
                         @NonNull ImageView trafficInfo,
                         @NonNull CardView extra,
                         @NonNull LinearLayout appInfo,
                         @NonNull TextView imageView,
                         @NonNull Button networkInfo) {
        this.kind = 2;
        this.videoStats = videoStats;
        this.second = second;
        this.third = rootView;
        this.trafficInfo = trafficInfo;
        this.extra = extra;
        this.appInfo = appInfo;
        this.imageView = imageView;
        this.networkInfo = networkInfo;
    }

    public StatsBuilder(@NonNull LinearLayout rootView,
                         @NonNull FrameLayout sessionInfo,
                         @NonNull ImageView appInfo,
                         @NonNull LinearLayout deviceInfo,
                         @NonNull TextView imageView,
                         @NonNull FrameLayout sseModeSwitch,
                         @NonNull EditText videoStats,
                         @NonNull RecyclerView trafficInfo) {
        this.kind = 1;
        this.third = rootView;
        this.videoStats = sessionInfo;
        this.trafficInfo = appInfo;
        this.second = deviceInfo;
        this.imageView = imageView;
        this.appInfo = sseModeSwitch;
        this.networkInfo = videoStats;
        this.extra = trafficInfo;
    }
}
