// Part of the download manager that stands in for the one behind com.tornevo.core.Appx (its
// library is not served; the obfuscated names are those the app files use): the parts of each
// download list, made once per namespace and kept in b under the lock a; c is the main thread.
package com.tonyodev.fetch2.fetch;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;

public final class FetchModulesBuilder {
    public static final Object a = new Object();
    public static final LinkedHashMap<String, Holder> b = new LinkedHashMap<>();
    public static final Handler c = new Handler(Looper.getMainLooper());

    private FetchModulesBuilder() {
    }

    /** The parts kept for a namespace. */
    public static final class Holder {
        public final com.tonyodev.fetch2core.HandlerWrapper a;
        public final store.DownloadDatabase b;
        public final core.DownloadProvider c;
        public final com.tonyodev.fetch2.provider.GroupInfoProvider d;
        public final Handler e;
        public final com.tonyodev.fetch2.downloader.DownloadManagerCoordinator f;
        public final ListenerCoordinator g;
        public final com.tonyodev.fetch2.downloader.DownloadManagerCoordinator h;

        public Holder(com.tonyodev.fetch2core.HandlerWrapper a, store.DownloadDatabase b, core.DownloadProvider c, com.tonyodev.fetch2.provider.GroupInfoProvider d, Handler e, com.tonyodev.fetch2.downloader.DownloadManagerCoordinator f, ListenerCoordinator g,
                   com.tonyodev.fetch2.downloader.DownloadManagerCoordinator h) {
            this.a = a;
            this.b = b;
            this.c = c;
            this.d = d;
            this.e = e;
            this.f = f;
            this.g = g;
            this.h = h;
        }
    }

    /** The parts of a namespace together with a configuration. */
    public static final class Modules {
        public final com.tonyodev.fetch2.provider.GroupInfoProvider a;
        public final com.tonyodev.fetch2.downloader.DownloadManagerCoordinator c;
        public final core.DownloadProvider d;
        public final com.tonyodev.fetch2.FetchConfiguration e;
        public final com.tonyodev.fetch2core.HandlerWrapper f;
        public final store.DownloadDatabase g;
        public final Handler h;
        public final ListenerCoordinator i;

        public Modules(com.tonyodev.fetch2.FetchConfiguration configuration, com.tonyodev.fetch2core.HandlerWrapper handler, store.DownloadDatabase database, core.DownloadProvider provider,
                   com.tonyodev.fetch2.provider.GroupInfoProvider groupProvider, Handler uiHandler, com.tonyodev.fetch2.downloader.DownloadManagerCoordinator running,
                   ListenerCoordinator listeners) {
            this.e = configuration;
            this.f = handler;
            this.g = database;
            this.d = provider;
            this.a = groupProvider;
            this.h = uiHandler;
            this.c = running;
            this.i = listeners;
        }
    }
}
