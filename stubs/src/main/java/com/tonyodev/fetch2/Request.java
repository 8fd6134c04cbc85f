// Part of the download manager that stands in for the one behind com.tornevo.core.Appx: Fetch2
// (no registry serves it), under the library's own names: a download request,
// a URL to fetch into a file, with its group in groupId.
package com.tonyodev.fetch2;

public class Request {
    public final String url;
    public final String file;
    public int groupId;

    public Request(String url, String file) {
        this.url = url;
        this.file = file;
    }

    /** The same URL into the same file is the same download. */
    public int getId() {
        return (url + "\u0000" + file).hashCode();
    }
}
