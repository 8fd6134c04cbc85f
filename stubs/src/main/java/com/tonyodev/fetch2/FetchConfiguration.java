// Part of the download manager that stands in for the one behind com.tornevo.core.Appx (its
// library is not served; the obfuscated names are those the app files use): the configuration,
// its fields in the order Appx passes them.
package com.tonyodev.fetch2;

import android.content.Context;

public class FetchConfiguration {
    public final Context a;
    /** Namespace: the name of the download list. */
    public final String b;
    /** How many downloads run at once. */
    public final int c;
    /** Milliseconds between progress reports. */
    public final long d;
    public final boolean e;
    /** The HTTP downloader. */
    public final HttpUrlConnectionDownloader f;
    /** The networks downloads may use. */
    public final download.NetworkType g;
    /** The logger. */
    public final com.tonyodev.fetch2core.FetchLogger h;
    public final boolean i;
    public final boolean j;
    public final kj.g_2 k;
    public final boolean l;
    /** Makes the folders of target files. */
    public final com.tonyodev.fetch2core.DefaultStorageResolver m;
    public final kj.p_2 n;
    public final long o;
    /** Creates each target file when its download is enqueued. */
    public final boolean p;
    /** Attempts after a failure, -1 for none. */
    public final int q;
    public final boolean r;

    public FetchConfiguration(Context a, String b, int c, long d, boolean e, HttpUrlConnectionDownloader f, download.NetworkType g, com.tonyodev.fetch2core.FetchLogger h, boolean i, boolean j, kj.g_2 k,
               boolean l, com.tonyodev.fetch2core.DefaultStorageResolver m, kj.p_2 n, long o, boolean p, int q, boolean r) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
    }
}
