// Part of the download manager that stands in for the one behind com.tornevo.core.Appx: Fetch2
// (no registry serves it), a part the library leaves unnamed: runs a task of the
// list on its thread and hands the downloads it touched to the callback, if one is given.
package com.tonyodev.fetch2.fetch;

import java.util.List;

public class DeleteActionRunnable implements Runnable {
    public final FetchImpl client;
    public final DeleteAllAction task;
    public final com.tonyodev.fetch2core.Func<List<download.Download>> callback;

    public DeleteActionRunnable(FetchImpl client, DeleteAllAction task, com.tonyodev.fetch2core.Func<List<download.Download>> callback) {
        this.client = client;
        this.task = task;
        this.callback = callback;
    }

    public DeleteActionRunnable(FetchImpl client, DeleteAllAction task) {
        this(client, task, null);
    }

    @Override
    public void run() {
        List<download.Download> touched = task.call();
        if (callback != null) client.uiHandler.post(() -> callback.call(touched));
    }
}
