// Part of the download manager that stands in for the one behind com.tornevo.core.Appx (its
// library is not served; the names are those the app files use): reads and writes the
// download list in its database, one call at a time.
package store;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import download.Download;
import download.DownloadStatus;

/**
 * Keeps downloads as rows of the "downloads" table in the wrapped manager's database, one
 * synchronized call at a time: save replaces any row that conflicts, get and delete go by id
 * alone, and findByGroup and all keep the manager's namespace, ordered by creation time, then id.
 */
public class DownloadDatabase {
    public final com.tonyodev.fetch2.database.FetchDatabaseManagerImpl database;

    public DownloadDatabase(com.tonyodev.fetch2.database.FetchDatabaseManagerImpl database) {
        this.database = database;
    }

    public synchronized void save(Download download) {
        ContentValues values = new ContentValues();
        values.put("id", download.getId());
        values.put("namespace", download.getNamespace());
        values.put("url", download.getUrl());
        values.put("file", download.getFile());
        values.put("group_id", download.getGroup());
        values.put("status", download.getStatus().name());
        values.put("downloaded", download.getDownloadedBytes());
        values.put("total", download.getTotal());
        values.put("error", download.getError().name());
        values.put("created", download.getTimestamp());
        database.getWritableDatabase().insertWithOnConflict("downloads", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public synchronized void delete(int id) {
        database.getWritableDatabase().delete("downloads", "id = ?", new String[]{String.valueOf(id)});
    }

    public synchronized Download get(int id) {
        List<Download> found = query("id = ?", String.valueOf(id));
        return found.isEmpty() ? null : found.get(0);
    }

    public synchronized List<Download> findByGroup(int group) {
        return query("namespace = ? AND group_id = ?", database.namespace, String.valueOf(group));
    }

    public synchronized List<Download> all() {
        return query("namespace = ?", database.namespace);
    }

    private List<Download> query(String where, String... args) {
        List<Download> downloads = new ArrayList<>();
        try (Cursor cursor = database.getReadableDatabase().query("downloads",
                new String[]{"id", "namespace", "url", "file", "group_id", "status", "downloaded", "total", "error", "created"},
                where, args, null, null, "created, id")) {
            while (cursor.moveToNext()) {
                downloads.add(new Download(cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getString(3),
                        cursor.getInt(4), DownloadStatus.valueOf(cursor.getString(5)), cursor.getLong(6), cursor.getLong(7),
                        com.tonyodev.fetch2.Error.valueOf(cursor.getString(8)), cursor.getLong(9)));
            }
        }
        return downloads;
    }
}
