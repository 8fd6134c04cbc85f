// Plain stand-in for a part of the reporting SDK (Google's data transport) that the build merged into
// the app (package runtime); reporting is not rebuilt: only the members that the app's classes call.
package runtime;

import java.util.HashMap;
import java.util.Map;

/** An event with its metadata. */
public class EventRecord {
    public final Map<String, String> metadata;

    public EventRecord(Map<String, String> metadata) {
        this.metadata = metadata;
    }

    public Builder toBuilder() {
        return new Builder(new HashMap<>(metadata));
    }

    public static final class Builder {
        private final Map<String, String> metadata;

        public Builder(Map<String, String> metadata) {
            this.metadata = metadata;
        }

        public Builder addMetadata(String name, String value) {
            metadata.put(name, value);
            return this;
        }

        public EventRecord build() {
            return new EventRecord(metadata);
        }
    }
}
