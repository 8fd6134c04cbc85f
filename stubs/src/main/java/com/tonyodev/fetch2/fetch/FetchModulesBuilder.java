// Part of the download manager that stands in for the one behind com.tornevo.core.Appx: Fetch2
// (no registry serves it), under the library's own names: the parts of each
// download list, made once per namespace and kept in holderMap under the lock; mainUIHandler is the main thread.
package com.tonyodev.fetch2.fetch;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;

/**
 * Keeps the parts of each download list: holderMap maps a namespace to a Holder and keeps
 * insertion order, lock is a shared monitor, and mainUIHandler posts to the main looper. Modules
 * bundles the same kinds of parts with a configuration. Both types only store what their
 * constructors are given, and nothing in this class adds to holderMap or synchronizes on lock.
 */
public final class FetchModulesBuilder {
    public static final Object lock = new Object();
    public static final LinkedHashMap<String, Holder> holderMap = new LinkedHashMap<>();
    public static final Handler mainUIHandler = new Handler(Looper.getMainLooper());

    private FetchModulesBuilder() {
    }

    /** The parts kept for a namespace. */
    public static final class Holder {
        public final com.tonyodev.fetch2core.HandlerWrapper handlerWrapper;
        public final store.DownloadDatabase fetchDatabaseManagerWrapper;
        public final core.DownloadProvider downloadProvider;
        public final com.tonyodev.fetch2.provider.GroupInfoProvider groupInfoProvider;
        public final Handler uiHandler;
        public final com.tonyodev.fetch2.downloader.DownloadManagerCoordinator downloadManagerCoordinator;
        public final ListenerCoordinator listenerCoordinator;
        public final com.tonyodev.fetch2.downloader.DownloadManagerCoordinator h;

        public Holder(com.tonyodev.fetch2core.HandlerWrapper handlerWrapper, store.DownloadDatabase fetchDatabaseManagerWrapper, core.DownloadProvider downloadProvider, com.tonyodev.fetch2.provider.GroupInfoProvider groupInfoProvider, Handler uiHandler, com.tonyodev.fetch2.downloader.DownloadManagerCoordinator downloadManagerCoordinator, ListenerCoordinator listenerCoordinator,
                   com.tonyodev.fetch2.downloader.DownloadManagerCoordinator h) {
            this.handlerWrapper = handlerWrapper;
            this.fetchDatabaseManagerWrapper = fetchDatabaseManagerWrapper;
            this.downloadProvider = downloadProvider;
            this.groupInfoProvider = groupInfoProvider;
            this.uiHandler = uiHandler;
            this.downloadManagerCoordinator = downloadManagerCoordinator;
            this.listenerCoordinator = listenerCoordinator;
            this.h = h;
        }
    }

    /** The parts of a namespace together with a configuration. */
    public static final class Modules {
        public final com.tonyodev.fetch2.provider.GroupInfoProvider groupInfoProvider;
        public final com.tonyodev.fetch2.downloader.DownloadManagerCoordinator downloadManagerCoordinator;
        public final core.DownloadProvider downloadProvider;
        public final com.tonyodev.fetch2.FetchConfiguration fetchConfiguration;
        public final com.tonyodev.fetch2core.HandlerWrapper handlerWrapper;
        public final store.DownloadDatabase fetchDatabaseManagerWrapper;
        public final Handler uiHandler;
        public final ListenerCoordinator listenerCoordinator;

        public Modules(com.tonyodev.fetch2.FetchConfiguration configuration, com.tonyodev.fetch2core.HandlerWrapper handler, store.DownloadDatabase database, core.DownloadProvider provider,
                   com.tonyodev.fetch2.provider.GroupInfoProvider groupProvider, Handler uiHandler, com.tonyodev.fetch2.downloader.DownloadManagerCoordinator running,
                   ListenerCoordinator listeners) {
            this.fetchConfiguration = configuration;
            this.handlerWrapper = handler;
            this.fetchDatabaseManagerWrapper = database;
            this.downloadProvider = provider;
            this.groupInfoProvider = groupProvider;
            this.uiHandler = uiHandler;
            this.downloadManagerCoordinator = running;
            this.listenerCoordinator = listeners;
        }
    }
}
