// Part of the download manager that stands in for the one behind com.tornevo.core.Appx (its
// library is not served; the obfuscated names are those the app files use): runs a task of the
// list on its thread and hands the downloads it touched to the callback, if one is given.
package oj;

import java.util.List;

public class s_2 implements Runnable {
    public final d_2 client;
    public final a0_2 task;
    public final com.tonyodev.fetch2core.Func<List<download.Download>> callback;

    public s_2(d_2 client, a0_2 task, com.tonyodev.fetch2core.Func<List<download.Download>> callback) {
        this.client = client;
        this.task = task;
        this.callback = callback;
    }

    public s_2(d_2 client, a0_2 task) {
        this(client, task, null);
    }

    @Override
    public void run() {
        List<download.Download> touched = task.call();
        if (callback != null) client.uiHandler.post(() -> callback.call(touched));
    }
}
