// Part of the download manager that stands in for the one behind com.tornevo.core.Appx: Fetch2
// (no registry serves it), under the library's own names: schema step 6 to 7,
// which adds the caller's extra values.
package com.tonyodev.fetch2.database.migration;

import android.database.sqlite.SQLiteDatabase;

public class MigrationSixToSeven extends Migration {
    public MigrationSixToSeven() {
        super(6, 7);
    }

    @Override
    public void migrate(SQLiteDatabase database) {
        database.execSQL("ALTER TABLE downloads ADD COLUMN extras TEXT NOT NULL DEFAULT '{}'");
    }
}
