// Part of the download manager that stands in for the one behind com.tornevo.core.Appx: Fetch2
// (no registry serves it), under the library's own names: the background
// thread of a download list. lock is its lock, closed tells it is closed, usageCounter counts its users.
package com.tonyodev.fetch2core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HandlerWrapper {
    public final Object lock = new Object();
    public boolean closed;
    public int usageCounter;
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
    public void post(Runnable task) {
        synchronized (lock) {
            if (!closed) executor.execute(task);
        }
    }
}
