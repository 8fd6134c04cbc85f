/*
 * Adapts SQLite argument binding to the SupportSQLiteProgram interface. With kind 1, which the
 * constructor sets, every call is forwarded to the wrapped SQLiteProgram. With kind 0, values are
 * instead stored in a List held in target, indexed from 1.
 */
package app.callbacks;

import android.database.sqlite.SQLiteProgram;

import androidx.sqlite.db.SupportSQLiteProgram;

import java.util.List;

public class ProgramBinder implements SupportSQLiteProgram {

    public final int kind;
    /**
     * Holds either the SQLiteProgram or, for kind 0, the List of bound values. The field is not
     * final, and which cast each method applies depends on kind.
     */
    public Object target;

    public ProgramBinder(SQLiteProgram target) {
        kind = 1;
        this.target = target;
    }

    @Override
    public void bindDouble(int index, double value) {
        switch (kind) {
            case 0: setValueAt(index, value); break;
            default: ((SQLiteProgram) target).bindDouble(index, value); break;
        }
    }

    @Override
    public void bindNull(int index) {
        switch (kind) {
            case 0: setValueAt(index, null); break;
            default: ((SQLiteProgram) target).bindNull(index); break;
        }
    }

    @Override
    public void bindLong(int index, long value) {
        switch (kind) {
            case 0: setValueAt(index, value); break;
            default: ((SQLiteProgram) target).bindLong(index, value); break;
        }
    }

    // Indexes are 1-based; the list is padded with nulls until the slot exists.
    public void setValueAt(int index, Object value) {
        // Shifts the index to a 0-based slot. Binding index 3 on an empty list adds nulls at 0, 1
        // and 2, then sets slot 2, giving [null, null, value]. Index 0 or below gives a negative
        // slot, which List.set rejects with IndexOutOfBoundsException.
        index--;
        if (index >= ((List<Object>)target).size()) {
            for (int i = ((List<Object>)target).size(); i <= index; i++) {
                ((List<Object>)target).add(null);
            }
        }
        ((List<Object>)target).set(index, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        switch (kind) {
            case 0: setValueAt(index, value); break;
            default: ((SQLiteProgram) target).bindBlob(index, value); break;
        }
    }

    @Override
    public void bindString(int index, String value) {
        switch (kind) {
            case 0: setValueAt(index, value); break;
            default: ((SQLiteProgram) target).bindString(index, value); break;
        }
    }

    @Override
    public void clearBindings() {
        switch (kind) {
            // Kind 0 empties the list, so the next bind pads again from the start.
            case 0: ((List<Object>)target).clear(); break;
            default: ((SQLiteProgram) target).clearBindings(); break;
        }
    }

    @Override
    public void close() {
        switch (kind) {
            // Kind 0 holds no resource, so close does nothing.
            case 0: break;
            default: ((SQLiteProgram) target).close(); break;
        }
    }
}
