// Part of the download manager that stands in for the one behind com.tornevo.core.Appx: Fetch2
// (no registry serves it), under the library's own names: schema step 4 to 5,
// which adds the request's tag.
package com.tonyodev.fetch2.database.migration;

import android.database.sqlite.SQLiteDatabase;

public class MigrationFourToFive extends Migration {
    public MigrationFourToFive() {
        super(4, 5);
    }

    @Override
    public void migrate(SQLiteDatabase database) {
        database.execSQL("ALTER TABLE downloads ADD COLUMN tag TEXT");
    }
}
