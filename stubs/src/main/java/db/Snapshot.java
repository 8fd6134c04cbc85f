// Plain stand-in for a part of the ad SDK that the build merged into the app (package db); ads are
// not rebuilt: only the members that the app's classes call, so that they compile and run.
package db;

/** A named value with its time; a clone copies both and shares the data. */
public class Snapshot implements Cloneable {
    public final String name;
    public final long time;
    public final Object data;

    public Snapshot(String name, long time, Object data) {
        this.name = name;
        this.time = time;
        this.data = data;
    }

    @Override
    public Snapshot clone() {
        return new Snapshot(name, time, data);
    }
}
