// Part of the download manager that stands in for the one behind com.tornevo.core.Appx (its
// library is not served; the names are those the app files use): one download of the list, as it
// stands in the database.
package download;

public class Download {
    final int id;
    final String namespace;
    final String url;
    final String file;
    final int group;
    volatile DownloadStatus status;
    volatile long downloaded;
    volatile long total;
    volatile com.tonyodev.fetch2.Error error;
    final long created;

    public Download(int id, String namespace, String url, String file, int group, DownloadStatus status, long downloaded, long total,
               com.tonyodev.fetch2.Error error, long created) {
        this.id = id;
        this.namespace = namespace;
        this.url = url;
        this.file = file;
        this.group = group;
        this.status = status;
        this.downloaded = downloaded;
        this.total = total;
        this.error = error;
        this.created = created;
    }

    public int getId() {
        return id;
    }

    public String getNamespace() {
        return namespace;
    }

    public String getUrl() {
        return url;
    }

    public String getFile() {
        return file;
    }

    public int getGroup() {
        return group;
    }

    public DownloadStatus getStatus() {
        return status;
    }

    public void setStatus(DownloadStatus status) {
        this.status = status;
    }

    /** Bytes written so far. */
    public long getDownloadedBytes() {
        return downloaded;
    }

    public void setDownloaded(long downloaded) {
        this.downloaded = downloaded;
    }

    /** Size of the whole file, or -1 while unknown. */
    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public int getProgress() {
        return total > 0 ? (int) (downloaded * 100 / total) : -1;
    }

    public com.tonyodev.fetch2.Error getError() {
        return error;
    }

    public void setError(com.tonyodev.fetch2.Error error) {
        this.error = error;
    }

    public long getTimestamp() {
        return created;
    }

    @Override
    public String toString() {
        return "Download(id=" + id + ", url=" + url + ", file=" + file + ", group=" + group + ", status=" + status
                + ", downloaded=" + downloaded + ", total=" + total + ", error=" + error + ")";
    }
}
