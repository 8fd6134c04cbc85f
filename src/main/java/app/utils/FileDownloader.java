/*
 * Fetches a file into the cache folder off the main thread. loadPdf chooses the target file and
 * calls onStarted on the caller's thread. It then starts a new thread that runs download and posts
 * the outcome to handler, so the listener hears the end on the handler's thread. Each call starts
 * a new thread of its own.
 */
package app.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import app.callbacks.CallbackRunnable;
import app.callbacks.DownloadRunnable;
import download.DownloadListener;

/**
 * Downloads a file over HTTP on its own thread into the app's cache folder, then reports on the
 * handler's thread: DownloadRunnable kind 1 hands the file to callback, CallbackRunnable kind 1 the
 * failure.
 */
public final class FileDownloader {
    public final Context context;
    public final Handler handler;
    public final DownloadListener callback;

    public FileDownloader(Context context, Handler handler, DownloadListener callback) {
        this.context = context;
        this.handler = handler;
        this.callback = callback;
    }

    public final void loadPdf(final String url) {
        String name = Uri.parse(url).getLastPathSegment();
        // The name is the URL's last path segment, so a URL ending in /notes/ch1.pdf lands in
        // cache/ch1.pdf, and another URL ending in ch1.pdf writes the same file; with no segment
        // the name is download.pdf.
        final File destination = new File(context.getCacheDir(), name == null || name.isEmpty() ? "download.pdf" : name);
        callback.onStarted();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    download(url, destination);
                    handler.post(new DownloadRunnable(FileDownloader.this, url, destination, 1));
                } catch (Exception e) {
                    handler.post(new CallbackRunnable(FileDownloader.this, e, 1));
                }
            }
        }).start();
    }

    private static void download(String url, File destination) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Copies in 8 KB chunks until read returns -1; both streams close and the connection
        // disconnects even when a read throws.
        try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(destination)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } finally {
            connection.disconnect();
        }
    }
}
