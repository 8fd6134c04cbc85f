// Part of the download manager that stands in for the one behind com.tornevo.core.Appx (its
// library is not served; the obfuscated names are those the app files use): how the downloader
// fetches a file.
package com.tonyodev.fetch2core;

public interface Downloader {
    enum FileDownloaderType {
        SEQUENTIAL, PARALLEL
    }
}
