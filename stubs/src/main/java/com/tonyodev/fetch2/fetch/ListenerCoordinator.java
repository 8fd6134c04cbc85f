// Part of the download manager that stands in for the one behind com.tornevo.core.Appx: Fetch2
// (no registry serves it), under the library's own names: the listeners of a
// download list, told of each event on the main thread.
package com.tonyodev.fetch2.fetch;

import android.os.Handler;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.function.Consumer;

public class ListenerCoordinator {
    public final String namespace;
    public final com.tonyodev.fetch2.provider.GroupInfoProvider groupProvider;
    public final core.DownloadProvider provider;
    public final Handler uiHandler;
    private final Set<com.tonyodev.fetch2.FetchListener> listeners = new CopyOnWriteArraySet<>();

    public ListenerCoordinator(String namespace, com.tonyodev.fetch2.provider.GroupInfoProvider groupProvider, core.DownloadProvider provider, Handler uiHandler) {
        this.namespace = namespace;
        this.groupProvider = groupProvider;
        this.provider = provider;
        this.uiHandler = uiHandler;
    }

    public void add(com.tonyodev.fetch2.FetchListener listener) {
        listeners.add(listener);
    }

    public void remove(com.tonyodev.fetch2.FetchListener listener) {
        listeners.remove(listener);
    }

    public void post(Consumer<com.tonyodev.fetch2.FetchListener> event) {
        uiHandler.post(() -> {
            for (com.tonyodev.fetch2.FetchListener listener : listeners) event.accept(listener);
        });
    }
}
