// Part of the download manager that stands in for the one behind com.tornevo.core.Appx: Fetch2
// (no registry serves it), under the library's own names: schema step 1 to 2,
// which adds the network a download may use.
package com.tonyodev.fetch2.database.migration;

import android.database.sqlite.SQLiteDatabase;

public class MigrationOneToTwo extends Migration {
    public MigrationOneToTwo() {
        super(1, 2);
    }

    @Override
    public void migrate(SQLiteDatabase database) {
        database.execSQL("ALTER TABLE downloads ADD COLUMN network_type INTEGER NOT NULL DEFAULT 0");
    }
}
