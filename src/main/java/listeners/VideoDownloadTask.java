package listeners;

import com.tornevo.core.activity.VideoDownloadActivity;
import com.tornevo.core.model.VideoDownloadQuality;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import app.listeners.QualityLabelUpdater;

/**
 * Runs off the UI thread for VideoDownloadActivity: reads the content length of a download URL and
 * posts it to the download button of its quality. Kind 0 is the only kind.
 */
public final class VideoDownloadTask implements Runnable {

    public final VideoDownloadActivity activity;
    public final String url;
    public final VideoDownloadQuality quality;
    public final int kind;

    public VideoDownloadTask(VideoDownloadActivity activity, String url, VideoDownloadQuality quality, int kind) {
        this.activity = activity;
        this.url = url;
        this.quality = quality;
        this.kind = kind;
    }

    @Override
    public final void run() {
        URLConnection connection = null;
        try {
            connection = new URL(url).openConnection();
            connection.connect();
            // -1 when the server reports no length; the label then stays as it is.
            int fileSize = connection.getContentLength();
            activity.runOnUiThread(new QualityLabelUpdater(activity, fileSize, quality));
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (connection instanceof HttpURLConnection) ((HttpURLConnection) connection).disconnect();
        }
    }
}
