// Part of the download manager that stands in for the one behind com.tornevo.core.Appx: Fetch2
// (no registry serves it), a part the library leaves unnamed: deletes every download
// of the list with its file, as at logout.
package com.tonyodev.fetch2.fetch;

import java.util.List;
import java.util.concurrent.Callable;

public class DeleteAllAction implements Callable<List<download.Download>> {
    public final FetchImpl client;

    public DeleteAllAction(FetchImpl client) {
        this.client = client;
    }

    @Override
    public List<download.Download> call() {
        return client.deleteAll();
    }
}
