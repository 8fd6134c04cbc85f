// Part of the download manager that stands in for the one behind com.tornevo.core.Appx (its
// library is not served; the obfuscated names are those the app files use): schema step 2 to 3,
// which adds the download's priority.
package mj;

import android.database.sqlite.SQLiteDatabase;

public class g_2 extends a_2 {
    public g_2() {
        super(2, 3);
    }

    @Override
    public void migrate(SQLiteDatabase database) {
        database.execSQL("ALTER TABLE downloads ADD COLUMN priority INTEGER NOT NULL DEFAULT 0");
    }
}
