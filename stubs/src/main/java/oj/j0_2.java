// Part of the download manager that stands in for the one behind com.tornevo.core.Appx (its
// library is not served; the obfuscated names are those the app files use): the parts of each
// download list, made once per namespace and kept in b under the lock a; c is the main thread.
package oj;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;

public final class j0_2 {
    public static final Object a = new Object();
    public static final LinkedHashMap<String, a_2> b = new LinkedHashMap<>();
    public static final Handler c = new Handler(Looper.getMainLooper());

    private j0_2() {
    }

    /** The parts kept for a namespace. */
    public static final class a_2 {
        public final com.tonyodev.fetch2core.HandlerWrapper a;
        public final store.DownloadDatabase b;
        public final core.DownloadProvider c;
        public final app.ui.binding.g1_2 d;
        public final Handler e;
        public final app.ui.binding.c5_2 f;
        public final l0_2 g;
        public final app.ui.binding.c5_2 h;

        public a_2(com.tonyodev.fetch2core.HandlerWrapper a, store.DownloadDatabase b, core.DownloadProvider c, app.ui.binding.g1_2 d, Handler e, app.ui.binding.c5_2 f, l0_2 g,
                   app.ui.binding.c5_2 h) {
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
    public static final class b_2 {
        public final app.ui.binding.g1_2 a;
        public final app.ui.binding.c5_2 c;
        public final core.DownloadProvider d;
        public final com.tonyodev.fetch2.FetchConfiguration e;
        public final com.tonyodev.fetch2core.HandlerWrapper f;
        public final store.DownloadDatabase g;
        public final Handler h;
        public final l0_2 i;

        public b_2(com.tonyodev.fetch2.FetchConfiguration configuration, com.tonyodev.fetch2core.HandlerWrapper handler, store.DownloadDatabase database, core.DownloadProvider provider,
                   app.ui.binding.g1_2 groupProvider, Handler uiHandler, app.ui.binding.c5_2 running,
                   l0_2 listeners) {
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
