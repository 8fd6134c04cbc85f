package cache;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Short videos kept on the device: the first request of a video plays it from the network and
 * stores a copy in the cache folder; later requests play the copy.
 */
public class VideoCache {
    private final File directory;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Set<String> loading = Collections.synchronizedSet(new HashSet<>());

    public VideoCache(Context context) {
        this.directory = new File(context.getCacheDir(), "video-cache");
        this.directory.mkdirs();
    }

    private File fileFor(String url) {
        return new File(directory, Integer.toHexString(url.hashCode()) + "_" + url.length());
    }

    public boolean isCached(String url) {
        return url != null && fileFor(url).isFile();
    }

    /** The copy on the device when there is one; else the URL itself, while a copy is made. */
    public String getProxyUrl(String url) {
        if (url == null) {
            return null;
        }
        File file = fileFor(url);
        if (file.isFile()) {
            return Uri.fromFile(file).toString();
        }
        if (url.startsWith("http") && loading.add(url)) {
            executor.execute(() -> {
                try {
                    download(url, file);
                } catch (IOException e) {
                    logging.Logger.error(e, "cache %s", url);
                } finally {
                    loading.remove(url);
                }
            });
        }
        return url;
    }

    private static void download(String url, File target) throws IOException {
        File partial = new File(target.getPath() + ".part");
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(partial)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } finally {
            connection.disconnect();
        }
        if (!partial.renameTo(target)) {
            throw new IOException("rename " + partial);
        }
    }
}
