// Part of the download manager that stands in for the one behind com.tornevo.core.Appx: Fetch2
// (no registry serves it), under the library's own names: the configuration,
// its fields in the order Appx passes them.
package com.tonyodev.fetch2;

import android.content.Context;

public class FetchConfiguration {
    public final Context appContext;
    /** Namespace: the name of the download list. */
    public final String namespace;
    /** How many downloads run at once. */
    public final int concurrentLimit;
    /** Milliseconds between progress reports. */
    public final long progressReportingIntervalMillis;
    public final boolean e;
    /** The HTTP downloader. */
    public final HttpUrlConnectionDownloader httpDownloader;
    /** The networks downloads may use. */
    public final download.NetworkType globalNetworkType;
    /** The logger. */
    public final com.tonyodev.fetch2core.FetchLogger logger;
    public final boolean autoStart;
    public final boolean j;
    public final kj.g_2 k;
    public final boolean l;
    /** Makes the folders of target files. */
    public final com.tonyodev.fetch2core.DefaultStorageResolver storageResolver;
    public final kj.p_2 n;
    public final long o;
    /** Creates each target file when its download is enqueued. */
    public final boolean createFileOnEnqueue;
    /** Attempts after a failure, -1 for none. */
    public final int maxAutoRetryAttempts;
    public final boolean r;

    public FetchConfiguration(Context appContext, String namespace, int concurrentLimit, long progressReportingIntervalMillis, boolean e, HttpUrlConnectionDownloader httpDownloader, download.NetworkType globalNetworkType, com.tonyodev.fetch2core.FetchLogger logger, boolean autoStart, boolean j, kj.g_2 k,
               boolean l, com.tonyodev.fetch2core.DefaultStorageResolver storageResolver, kj.p_2 n, long o, boolean createFileOnEnqueue, int maxAutoRetryAttempts, boolean r) {
        this.appContext = appContext;
        this.namespace = namespace;
        this.concurrentLimit = concurrentLimit;
        this.progressReportingIntervalMillis = progressReportingIntervalMillis;
        this.e = e;
        this.httpDownloader = httpDownloader;
        this.globalNetworkType = globalNetworkType;
        this.logger = logger;
        this.autoStart = autoStart;
        this.j = j;
        this.k = k;
        this.l = l;
        this.storageResolver = storageResolver;
        this.n = n;
        this.o = o;
        this.createFileOnEnqueue = createFileOnEnqueue;
        this.maxAutoRetryAttempts = maxAutoRetryAttempts;
        this.r = r;
    }
}
