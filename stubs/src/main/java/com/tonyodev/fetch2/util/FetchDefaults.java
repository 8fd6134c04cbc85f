// Part of the download manager that stands in for the one behind com.tornevo.core.Appx: Fetch2
// (no registry serves it), under the library's own names: the defaults that
// Appx starts from.
package com.tonyodev.fetch2.util;

public final class FetchDefaults {
    public static final download.NetworkType defaultGlobalNetworkType = download.NetworkType.ALL;
    public static final kj.p_2 f = new kj.p_2();
    public static final kj.g_2 i = new kj.g_2();
    public static final com.tonyodev.fetch2core.FetchLogger defaultLogger = new com.tonyodev.fetch2core.FetchLogger(false, "fetch2");

    private FetchDefaults() {
    }
}
