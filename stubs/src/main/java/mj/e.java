// Part of the download manager that stands in for the one behind com.tornevo.core.Appx (its
// library is not served; the obfuscated names are those the app files use): schema step 6 to 7,
// which adds the caller's extra values.
package mj;

import android.database.sqlite.SQLiteDatabase;

public class e extends a_2 {
    public e() {
        super(6, 7);
    }

    @Override
    public void migrate(SQLiteDatabase database) {
        database.execSQL("ALTER TABLE downloads ADD COLUMN extras TEXT NOT NULL DEFAULT '{}'");
    }
}
