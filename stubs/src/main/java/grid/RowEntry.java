// Plain stand-in for a part of the ad SDK that the build merged into the app (package grid); ads are
// not rebuilt: only the members that the app's classes call, so that they compile and run.
package grid;

/** One filled row of a table: its label and value. */
public class RowEntry {
    public final int label;
    public final int value;

    public RowEntry(int label, int value) {
        this.label = label;
        this.value = value;
    }
}
