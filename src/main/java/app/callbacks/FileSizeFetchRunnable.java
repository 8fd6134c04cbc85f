package app.callbacks;

import app.listeners.DownloadLabelUpdater;

import com.tornevo.core.activity.PlayerRecordYoutube2Activity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.model.VideoDownloadQuality;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

/**
 * Runs one of several actions picked by kind. target must be the type that case casts to, or a
 * ClassCastException is thrown.
 */
public final class FileSizeFetchRunnable implements Runnable {
    public final Object target;
    public final Object first;
    public final Object second;
    public final int kind;
    public FileSizeFetchRunnable(final Object target,
               final Object first,
               final Object second,
               final int kind
              ) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }
    @Override
    public void run() {
        switch(kind) {
            case 1: {
                // PlayerRecordYoutube2Activity's size fetch: reads the link's length here and posts the label update to
                // the UI thread; a link that can't be read ("0", empty) writes nothing.
                final PlayerRecordYoutube2Activity a = (PlayerRecordYoutube2Activity) first;
                try {
                    final URLConnection connection = new URL((String) target).openConnection();
                    try {
                        connection.connect();
                        a.runOnUiThread(new DownloadLabelUpdater(connection.getContentLength(), (VideoDownloadQuality) second, a));
                    } finally {
                        if (connection instanceof HttpURLConnection) {
                            ((HttpURLConnection) connection).disconnect();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            }
            default: {
                // Runs on its own thread: fetchFileSize opens a connection and posts the label
                // update back to the UI thread.
                final StreamingActivity streamingActivity = (StreamingActivity) target;
                StreamingActivity.fetchFileSize(streamingActivity, (String) first, (VideoDownloadQuality) second);
            }
        }
    }
}
