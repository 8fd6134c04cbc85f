// Part of the download manager that stands in for the one behind com.tornevo.core.Appx: Fetch2
// (no registry serves it), under the library's own names: schema step 3 to 4,
// which adds the request's headers.
package com.tonyodev.fetch2.database.migration;

import android.database.sqlite.SQLiteDatabase;

public class MigrationThreeToFour extends Migration {
    public MigrationThreeToFour() {
        super(3, 4);
    }

    @Override
    public void migrate(SQLiteDatabase database) {
        database.execSQL("ALTER TABLE downloads ADD COLUMN headers TEXT NOT NULL DEFAULT '{}'");
    }
}
