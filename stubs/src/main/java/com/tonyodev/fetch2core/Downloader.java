// Part of the download manager that stands in for the one behind com.tornevo.core.Appx: Fetch2
// (no registry serves it), under the library's own names: how the downloader
// fetches a file.
package com.tonyodev.fetch2core;

public interface Downloader {
    enum FileDownloaderType {
        SEQUENTIAL, PARALLEL
    }
}
