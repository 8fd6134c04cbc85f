// Plain stand-in for a part of the ad SDK that the build merged into the app (package grid); ads are
// not rebuilt: only the members that the app's classes call, so that they compile and run.
package grid;

/** The first and last row of a table, both included. */
public class RowBounds {
    public final int firstRow;
    public final int lastRow;

    public RowBounds(int firstRow, int lastRow) {
        this.firstRow = firstRow;
        this.lastRow = lastRow;
    }

    public RowBounds(RowBounds other) {
        this(other.firstRow, other.lastRow);
    }
}
