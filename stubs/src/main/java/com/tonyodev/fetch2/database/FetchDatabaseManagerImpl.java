// Part of the download manager that stands in for the one behind com.tornevo.core.Appx: Fetch2
// (no registry serves it), under the library's own names: the SQLite database
// of a download list. Its version follows the migrations Appx hands it: a new database is made
// at version 1 and brought up through every migration, an older one through those it lacks.
package com.tonyodev.fetch2.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Arrays;
import java.util.Comparator;

public class FetchDatabaseManagerImpl extends SQLiteOpenHelper {
    public final String namespace;
    public final com.tonyodev.fetch2core.FetchLogger logger;
    public final com.tonyodev.fetch2.database.migration.Migration[] migrations;
    public final com.tonyodev.fetch2.fetch.LiveSettings settings;
    public final boolean fileExistChecks;
    public final com.tonyodev.fetch2core.DefaultStorageResolver storageResolver;

    public FetchDatabaseManagerImpl(Context context, String namespace, com.tonyodev.fetch2core.FetchLogger logger, com.tonyodev.fetch2.database.migration.Migration[] migrations, com.tonyodev.fetch2.fetch.LiveSettings settings,
               boolean fileExistChecks, com.tonyodev.fetch2core.DefaultStorageResolver storageResolver) {
        super(context, namespace + ".db", null, 1 + migrations.length);
        this.namespace = namespace;
        this.logger = logger;
        this.migrations = migrations.clone();
        Arrays.sort(this.migrations, Comparator.comparingInt(migration -> migration.startVersion));
        this.settings = settings;
        this.fileExistChecks = fileExistChecks;
        this.storageResolver = storageResolver;
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        database.execSQL("CREATE TABLE downloads (id INTEGER PRIMARY KEY, namespace TEXT NOT NULL, url TEXT NOT NULL,"
                + " file TEXT NOT NULL, group_id INTEGER NOT NULL, status TEXT NOT NULL, downloaded INTEGER NOT NULL,"
                + " total INTEGER NOT NULL, error TEXT NOT NULL, created INTEGER NOT NULL)");
        onUpgrade(database, 1, 1 + migrations.length);
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        for (com.tonyodev.fetch2.database.migration.Migration migration : migrations) {
            if (migration.startVersion >= oldVersion && migration.endVersion <= newVersion) {
                logger.d("Migrating " + namespace + " from " + migration.startVersion + " to " + migration.endVersion);
                migration.migrate(database);
            }
        }
    }
}
