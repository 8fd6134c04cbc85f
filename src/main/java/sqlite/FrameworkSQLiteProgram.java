package sqlite;

import android.database.sqlite.SQLiteProgram;

import androidx.sqlite.db.SupportSQLiteProgram;

/**
 * Adapts a framework SQLiteProgram (a query or a statement) to SupportSQLiteProgram; each bind
 * goes to the wrapped program, at the 1-based index that SQL placeholders use.
 */
public class FrameworkSQLiteProgram implements SupportSQLiteProgram {
    public final SQLiteProgram program;

    public FrameworkSQLiteProgram(final SQLiteProgram program) {
        this.program = program;
    }

    @Override
    public void bindNull(final int index) {
        program.bindNull(index);
    }

    @Override
    public void bindLong(final int index, final long value) {
        program.bindLong(index, value);
    }

    @Override
    public void bindDouble(final int index, final double value) {
        program.bindDouble(index, value);
    }

    @Override
    public void bindString(final int index, final String value) {
        program.bindString(index, value);
    }

    @Override
    public void bindBlob(final int index, final byte[] value) {
        program.bindBlob(index, value);
    }

    @Override
    public void clearBindings() {
        program.clearBindings();
    }

    @Override
    public void close() {
        program.close();
    }
}
