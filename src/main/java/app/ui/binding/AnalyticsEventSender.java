/*
 * Routes an event name either to a fallback handler or into an event store, and also acts as a
 * provider that builds a CreationContextFactory instance from three other providers. The
 * constructor fills the three Object fields in argument order, and each method casts them to the
 * type it needs. Which methods work therefore depends on what the caller passed: dispatch needs an
 * AdWebViewBase, an EventFallback and an EventStore, and get needs three Providers.
 */
package app.ui.binding;

import android.content.Context;
import android.widget.LinearLayout;

import java.util.Objects;

import ads.AdWebViewBase;
import ads.ConfigFlag;
import ads.ConfigKeys;
import ads.EventFallback;
import ads.EventStore;
import ads.LoggedEvent;
import ads.OutcomeCallback;
import client.AppConfigHolder;
import javax.inject.Provider;
import runtime.AppGlobals;
import com.google.android.datatransport.runtime.backends.CreationContextFactory_Factory;
import com.google.android.datatransport.runtime.time.Clock;

public final class AnalyticsEventSender implements Provider, OutcomeCallback {
    public final int kind;

    public final Object contextProvider;


    public final Object settingsProvider;

    public final Object storageProvider;

    public final LinearLayout getRoot() {
        // Every kind value takes the same branch and returns contextProvider cast to LinearLayout.
        switch (this.kind) {
            default:
            case 1:
                return (LinearLayout) this.contextProvider;
        }
    }

    @Override
    public final void dispatch(Object event) {
        Object result = event;
        String eventName = (String) result;
        int mode = 1;
        // With event logging off in the ad config, the name goes to the fallback with a null
        // second argument and nothing is stored.
        if (!((AdWebViewBase) this.contextProvider).getAdConfig().eventLoggingEnabled) {
            ((EventFallback) this.settingsProvider).handle(eventName, null);
            return;
        }
        AppGlobals globals = AppGlobals.instance;
        Objects.requireNonNull(globals.clock);
        long currentTimeMillis = System.currentTimeMillis();
        String sessionId = ((AdWebViewBase) this.contextProvider).getSessionInfo().sessionId;
        // Mode is 2 in a restricted environment. Otherwise it is 2 only when both the global
        // extended-logging flag and the ad config's extendedLogging are true, and stays 1 in every
        // other case.
        if (!globals.environment.isRestricted(((AdWebViewBase) this.contextProvider).getContext())) {
            ConfigFlag flag = ConfigKeys.extendedLoggingFlag;
            if ((Boolean) AppConfigHolder.instance.flags.get(flag) && ((AdWebViewBase) this.contextProvider).getAdConfig().extendedLogging) {
                mode = 2;
            }
        } else {
            mode = 2;
        }
        ((EventStore) this.storageProvider).add(new LoggedEvent(currentTimeMillis, sessionId, eventName, mode));
    }

    @Override
    public final Object get() {
        // Each field must be a Provider here; their results are passed on as a Context and two
        // Clocks.
        return CreationContextFactory_Factory.newInstance((Context) ((Provider) this.contextProvider).get(), (Clock) ((Provider) this.settingsProvider).get(), (Clock) ((Provider) this.storageProvider).get());
    }

    /**
     * Failures reported to this callback are ignored.
     */
    @Override
    public final void fail(Throwable th) {
    }

    public AnalyticsEventSender(Object serviceProvider, Object deviceProvider, Object user, int kind) {
        this.kind = kind;
        this.contextProvider = serviceProvider;
        this.settingsProvider = deviceProvider;
        this.storageProvider = user;
    }
}
