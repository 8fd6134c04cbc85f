// Part of the download manager that stands in for the one behind com.tornevo.core.Appx (its
// library is not served; the obfuscated names are those the app files use): the background
// thread of a download list. a is its lock, b tells it is closed, c counts its users.
package com.tonyodev.fetch2core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HandlerWrapper {
    public final Object a = new Object();
    public boolean b;
    public int c;
    public final String namespace;
    private final ExecutorService executor;

    public HandlerWrapper(String namespace, Object looper) {
        this.namespace = namespace;
        this.executor = Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, "downloads-" + namespace);
            thread.setDaemon(true);
            return thread;
        });
    }

    /** Runs the task on the list's thread, one task after another. */
    public void b(Runnable task) {
        synchronized (a) {
            if (!b) executor.execute(task);
        }
    }
}
