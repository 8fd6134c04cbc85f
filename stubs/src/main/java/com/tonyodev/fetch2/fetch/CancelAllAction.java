// Part of the download manager that stands in for the one behind com.tornevo.core.Appx: Fetch2
// (no registry serves it), a part the library leaves unnamed: cancels every download
// of the list that is queued or running.
package com.tonyodev.fetch2.fetch;

import java.util.List;
import java.util.concurrent.Callable;

public class CancelAllAction implements Callable<List<download.Download>> {
    public final FetchImpl client;

    public CancelAllAction(FetchImpl client) {
        this.client = client;
    }

    @Override
    public List<download.Download> call() {
        return client.cancelAll();
    }
}
