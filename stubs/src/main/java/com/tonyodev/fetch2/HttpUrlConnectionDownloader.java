// Part of the download manager that stands in for the one behind com.tornevo.core.Appx: Fetch2
// (no registry serves it), under the library's own names: the HTTP downloader,
// over HttpURLConnection; a part already on disk is resumed with a Range request.
package com.tonyodev.fetch2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.function.BooleanSupplier;

public class HttpUrlConnectionDownloader {
    public final Object options;
    public final com.tonyodev.fetch2core.Downloader.FileDownloaderType type;

    public interface Progress {
        void onBytes(long downloaded, long total);
    }

    /** Thrown when the server answers with an error status. */
    public static class HttpError extends IOException {
        public HttpError(String message) {
            super(message);
        }
    }

    public HttpUrlConnectionDownloader(Object options, com.tonyodev.fetch2core.Downloader.FileDownloaderType type) {
        this.options = options;
        this.type = type;
    }

    /** Fetches the download's URL into its file; returns false when stopped before the end. */
    public boolean fetch(download.Download download, Progress progress, BooleanSupplier stopped) throws IOException {
        File target = new File(download.getFile());
        long already = target.isFile() ? target.length() : 0;
        HttpURLConnection connection = (HttpURLConnection) new URL(download.getUrl()).openConnection();
        try {
            connection.setConnectTimeout(20000);
            connection.setReadTimeout(20000);
            if (already > 0) connection.setRequestProperty("Range", "bytes=" + already + "-");
            int code = connection.getResponseCode();
            if (code == 416 && already > 0) {
                progress.onBytes(already, already);
                return true;
            }
            if (code >= 400) throw new HttpError("HTTP " + code + " for " + download.getUrl());
            boolean append = code == 206;
            long start = append ? already : 0;
            long length = connection.getContentLengthLong();
            long total = length < 0 ? -1 : start + length;
            long written = start;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target, append)) {
                byte[] buffer = new byte[64 * 1024];
                for (int read; (read = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, read);
                    written += read;
                    progress.onBytes(written, total);
                    if (stopped.getAsBoolean()) return false;
                }
            }
            progress.onBytes(written, written);
            return true;
        } finally {
            connection.disconnect();
        }
    }
}
