// Part of the download manager that stands in for the one behind com.tornevo.core.Appx: Fetch2
// (no registry serves it), under the library's own names: schema step 5 to 6,
// which adds the caller's own number for the download.
package com.tonyodev.fetch2.database.migration;

import android.database.sqlite.SQLiteDatabase;

public class MigrationFiveToSix extends Migration {
    public MigrationFiveToSix() {
        super(5, 6);
    }

    @Override
    public void migrate(SQLiteDatabase database) {
        database.execSQL("ALTER TABLE downloads ADD COLUMN identifier INTEGER NOT NULL DEFAULT 0");
    }
}
