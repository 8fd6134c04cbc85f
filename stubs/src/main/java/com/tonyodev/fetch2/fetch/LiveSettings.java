// Part of the download manager that stands in for the one behind com.tornevo.core.Appx: Fetch2
// (no registry serves it), under the library's own names: the live settings of
// a download list; didSanitizeDatabaseOnFirstEntry tells whether downloads left running by an earlier start were put back.
package com.tonyodev.fetch2.fetch;

public class LiveSettings {
    public final String namespace;
    public volatile boolean didSanitizeDatabaseOnFirstEntry;

    public LiveSettings(String namespace) {
        this.namespace = namespace;
    }
}
