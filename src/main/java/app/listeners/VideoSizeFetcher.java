/*
 * Reads the content length of a URL and hands it to the player activity on the UI thread, so the
 * network access runs wherever run() is invoked, typically off the main thread. The length may be
 * -1 when the server does not report it. If the connection fails, the IOException is printed and
 * the activity receives no update.
 */
package app.listeners;

// Reads the content length of a download URL and hands it to the activity on the UI thread.
public final class VideoSizeFetcher implements java.lang.Runnable {
    public final com.tornevo.core.activity.CoreYoutubePlayer2Activity activity;
    public final java.lang.String url;
    public final com.tornevo.core.model.VideoDownloadQuality quality;

    /**
     * The fields hold everything run() needs, so the task can be queued and run later.
     */
    public VideoSizeFetcher(
            com.tornevo.core.activity.CoreYoutubePlayer2Activity activity,
            java.lang.String url,
            com.tornevo.core.model.VideoDownloadQuality quality) {
        this.activity = activity;
        this.url = url;
        this.quality = quality;
    }

    @java.lang.Override
    public final void run() {
        com.tornevo.core.activity.CoreYoutubePlayer2Activity a = this.activity;
        java.lang.String u = this.url;
        com.tornevo.core.model.VideoDownloadQuality q = this.quality;

        try {
            java.net.URL url = new java.net.URL(u);
            java.net.URLConnection connection = url.openConnection();
            connection.connect();
            // getContentLength returns -1 when the length is unknown, and that value is passed on
            // unchanged.
            int fileLength = connection.getContentLength();
            // Only HTTP connections are disconnected, since plain URLConnection has no disconnect
            // method.
            if (connection instanceof java.net.HttpURLConnection) ((java.net.HttpURLConnection) connection).disconnect();
            // The label update is posted to the UI thread together with the quality it belongs to.
            a.runOnUiThread(new DownloadLabelUpdater2(a, fileLength, q));
        } catch (java.io.IOException e) {
            e.printStackTrace();
        }
    }
}
