// Plain stand-in for a part of the crash reporting SDK that the build merged into the app (package
// report); crash reporting is not rebuilt: only the members that the app's classes call.
package report;

/** A binary image loaded in a crashed process: its address, size, name and uuid. */
public final class BinaryImage {
    public final long baseAddress;
    public final long size;
    public final String name;
    public final String uuid;

    public BinaryImage(long baseAddress, long size, String name, String uuid) {
        this.baseAddress = baseAddress;
        this.size = size;
        this.name = name;
        this.uuid = uuid;
    }

    public static final class Builder {
        public long baseAddress;
        public long size;
        public String name;
        public String uuid;

        public BinaryImage build() {
            return new BinaryImage(baseAddress, size, name, uuid);
        }
    }
}
