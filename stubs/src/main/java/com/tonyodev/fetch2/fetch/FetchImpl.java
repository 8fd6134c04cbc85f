// Part of the download manager that stands in for the one behind com.tornevo.core.Appx: Fetch2
// (no registry serves it), under the library's own names: the download client
// that Appx makes. It keeps the list in the database, fetches over HTTP on its own threads (as
// many at once as the configuration allows) and tells the listeners of each change on the main
// thread. Its calls return at once; the work runs on the list's thread handlerWrapper, under the lock.
package com.tonyodev.fetch2.fetch;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import download.Download;
import download.DownloadStatus;

public class FetchImpl {
    public final Object lock = new Object();
    public final String namespace;
    public final com.tonyodev.fetch2.FetchConfiguration configuration;
    public final com.tonyodev.fetch2core.HandlerWrapper handlerWrapper;
    public final Handler uiHandler;
    public final core.DownloadProvider provider;
    public final com.tonyodev.fetch2core.FetchLogger logger;
    public final ListenerCoordinator listeners;
    public final store.DownloadDatabase database;
    private final ExecutorService workers;
    private final Map<Integer, AtomicBoolean> running = new ConcurrentHashMap<>();
    private volatile download.NetworkType networkType;

    public FetchImpl(String namespace, com.tonyodev.fetch2.FetchConfiguration configuration, com.tonyodev.fetch2core.HandlerWrapper handler, Handler uiHandler, core.DownloadProvider provider,
               com.tonyodev.fetch2core.FetchLogger logger, ListenerCoordinator listeners, store.DownloadDatabase database) {
        this.namespace = namespace;
        this.configuration = configuration;
        this.handlerWrapper = handler;
        this.uiHandler = uiHandler;
        this.provider = provider;
        this.logger = logger;
        this.listeners = listeners;
        this.database = database;
        this.networkType = configuration.globalNetworkType;
        this.workers = Executors.newFixedThreadPool(Math.max(1, configuration.concurrentLimit), runnable -> {
            Thread thread = new Thread(runnable, "download-" + namespace);
            thread.setDaemon(true);
            return thread;
        });
        // Downloads cut off by the last exit are queued again and, with auto start, go on.
        handlerWrapper.post(() -> {
            for (Download download : database.all()) {
                if (download.getStatus() == DownloadStatus.DOWNLOADING) {
                    download.setStatus(DownloadStatus.QUEUED);
                    database.save(download);
                }
                if (configuration.autoStart && download.getStatus() == DownloadStatus.QUEUED) start(download);
            }
        });
    }

    /** Adds a listener. */
    public void addListener(com.tonyodev.fetch2.FetchListener listener) {
        listeners.add(listener);
    }

    /** Removes a listener. */
    public void removeListener(com.tonyodev.fetch2.FetchListener listener) {
        listeners.remove(listener);
    }

    /** Enqueues a request: onEnqueued gets it back, onError gets why it was refused. */
    public void enqueue(com.tonyodev.fetch2.Request request, com.tonyodev.fetch2core.Func<com.tonyodev.fetch2.Request> onEnqueued, com.tonyodev.fetch2core.Func<com.tonyodev.fetch2.Error> onError) {
        handlerWrapper.post(() -> {
            if (database.get(request.getId()) != null) {
                if (onError != null) uiHandler.post(() -> onError.call(com.tonyodev.fetch2.Error.REQUEST_ALREADY_EXISTS));
                return;
            }
            File file = configuration.storageResolver.file(request.file);
            // As the library does with createFileOnEnqueue: the file exists from the enqueue on.
            if (configuration.createFileOnEnqueue) {
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    logger.e("Could not create " + file, e);
                }
            }
            Download download = new Download(request.getId(), namespace, request.url, file.getAbsolutePath(), request.groupId,
                    DownloadStatus.QUEUED, 0, -1, com.tonyodev.fetch2.Error.NONE, System.currentTimeMillis());
            database.save(download);
            if (onEnqueued != null) uiHandler.post(() -> onEnqueued.call(request));
            listeners.post(listener -> listener.onAdded(download));
            start(download);
        });
    }

    /**
     * Hands the downloads of a group to the callback. They are read and posted under the lock, so
     * no event of a later change (a completion on a worker) reaches the main thread before them.
     */
    public void getDownloadsInGroup(int group, com.tonyodev.fetch2core.Func<List<Download>> callback) {
        handlerWrapper.post(() -> {
            synchronized (lock) {
                List<Download> downloads = provider.getDownloads(group, null);
                uiHandler.post(() -> callback.call(downloads));
            }
        });
    }

    /** Pauses a queued or running download. */
    public void pause(int id) {
        change(id, download -> {
            if (download.getStatus() != DownloadStatus.QUEUED && download.getStatus() != DownloadStatus.DOWNLOADING) return false;
            stop(id);
            download.setStatus(DownloadStatus.PAUSED);
            return true;
        }, listener -> listener::onPaused);
    }

    /** Resumes a paused download. */
    public void resume(int id) {
        handlerWrapper.post(() -> {
            Download download = database.get(id);
            if (download == null || download.getStatus() != DownloadStatus.PAUSED) return;
            download.setStatus(DownloadStatus.QUEUED);
            database.save(download);
            listeners.post(listener -> listener.onResumed(download));
            start(download);
        });
    }

    /** Starts a failed or cancelled download again. */
    public void retry(int id) {
        handlerWrapper.post(() -> {
            Download download = database.get(id);
            if (download == null || (download.getStatus() != DownloadStatus.FAILED && download.getStatus() != DownloadStatus.CANCELLED)) return;
            download.setStatus(DownloadStatus.QUEUED);
            download.setError(com.tonyodev.fetch2.Error.NONE);
            database.save(download);
            start(download);
        });
    }

    /** Removes a download from the list; its file stays. */
    public void remove(int id) {
        handlerWrapper.post(() -> {
            Download download;
            synchronized (lock) {
                stop(id);
                download = database.get(id);
                if (download == null) return;
                database.delete(id);
                download.setStatus(DownloadStatus.REMOVED);
            }
            listeners.post(listener -> listener.onRemoved(download));
        });
    }

    /** Sets the networks downloads may use; queued downloads that may run now start. */
    public void setNetworkType(download.NetworkType type) {
        networkType = type;
        handlerWrapper.post(() -> {
            for (Download download : database.all()) {
                if (download.getStatus() == DownloadStatus.QUEUED) start(download);
            }
        });
    }

    /** Deletes every download of the list and its file. Runs on the list's thread. */
    List<Download> deleteAll() {
        List<Download> deleted = new ArrayList<>();
        synchronized (lock) {
            for (Download download : database.all()) {
                stop(download.getId());
                database.delete(download.getId());
                configuration.storageResolver.delete(download.getFile());
                download.setStatus(DownloadStatus.DELETED);
                deleted.add(download);
            }
        }
        for (Download download : deleted) listeners.post(listener -> listener.onDeleted(download));
        return deleted;
    }

    /** Cancels every queued or running download of the list. Runs on the list's thread. */
    List<Download> cancelAll() {
        List<Download> cancelled = new ArrayList<>();
        synchronized (lock) {
            for (Download download : database.all()) {
                if (download.getStatus() != DownloadStatus.QUEUED && download.getStatus() != DownloadStatus.DOWNLOADING) continue;
                stop(download.getId());
                download.setStatus(DownloadStatus.CANCELLED);
                database.save(download);
                cancelled.add(download);
            }
        }
        for (Download download : cancelled) listeners.post(listener -> listener.onCancelled(download));
        return cancelled;
    }

    private interface Change {
        boolean apply(Download download);
    }

    private interface Event {
        java.util.function.Consumer<Download> on(com.tonyodev.fetch2.FetchListener listener);
    }

    private void change(int id, Change change, Event event) {
        handlerWrapper.post(() -> {
            Download download;
            synchronized (lock) {
                download = database.get(id);
                if (download == null || !change.apply(download)) return;
                database.save(download);
            }
            listeners.post(listener -> event.on(listener).accept(download));
        });
    }

    private void stop(int id) {
        AtomicBoolean stopped = running.remove(id);
        if (stopped != null) stopped.set(true);
    }

    private boolean networkAllowed() {
        if (networkType != download.NetworkType.WIFI_ONLY) return true;
        ConnectivityManager manager = (ConnectivityManager) configuration.appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        return network != null && network.isConnected() && network.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /** Starts a queued download on a worker, or leaves it queued while its network is not there. */
    private void start(Download download) {
        if (running.containsKey(download.getId())) return;
        if (!networkAllowed()) {
            listeners.post(listener -> listener.onQueued(download, true));
            return;
        }
        AtomicBoolean stopped = new AtomicBoolean();
        running.put(download.getId(), stopped);
        listeners.post(listener -> listener.onQueued(download, false));
        workers.execute(() -> fetch(download, stopped));
    }

    private void fetch(Download download, AtomicBoolean stopped) {
        synchronized (lock) {
            if (stopped.get()) return;
            download.setStatus(DownloadStatus.DOWNLOADING);
            database.save(download);
        }
        long started = System.currentTimeMillis();
        long startBytes = new File(download.getFile()).length();
        long[] lastReport = {0};
        try {
            boolean finished = configuration.httpDownloader.fetch(download, (written, total) -> {
                download.setDownloaded(written);
                download.setTotal(total);
                long now = System.currentTimeMillis();
                if (now - lastReport[0] < configuration.progressReportingIntervalMillis) return;
                lastReport[0] = now;
                long elapsed = Math.max(1, now - started);
                long bytesPerSecond = (written - startBytes) * 1000 / elapsed;
                long eta = bytesPerSecond > 0 && total > 0 ? (total - written) * 1000 / bytesPerSecond : -1;
                synchronized (lock) {
                    if (stopped.get()) return;
                    database.save(download);
                }
                listeners.post(listener -> listener.onProgress(download, eta, bytesPerSecond));
            }, stopped::get);
            synchronized (lock) {
                if (!finished || stopped.get()) return;
                running.remove(download.getId());
                download.setStatus(DownloadStatus.COMPLETED);
                database.save(download);
            }
            listeners.post(listener -> listener.onCompleted(download));
        } catch (IOException | RuntimeException failure) {
            com.tonyodev.fetch2.Error error = failure instanceof com.tonyodev.fetch2.HttpUrlConnectionDownloader.HttpError ? com.tonyodev.fetch2.Error.HTTP_ERROR : com.tonyodev.fetch2.Error.CONNECTION_ERROR;
            synchronized (lock) {
                if (stopped.get()) return;
                running.remove(download.getId());
                download.setStatus(DownloadStatus.FAILED);
                download.setError(error);
                database.save(download);
            }
            logger.e("Download " + download.getId() + " failed", failure);
            listeners.post(listener -> listener.onError(download, error, failure));
        }
    }
}
