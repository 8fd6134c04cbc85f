// Stand-in for Firebase Realtime Database's ServerValue: placeholders that the local tree resolves
// when it writes them, to the time of the write or to the stored number plus a step.
package com.google.firebase.database;

import java.util.Collections;
import java.util.Map;

public class ServerValue {
    public static final Map<String, String> TIMESTAMP = Collections.singletonMap(".sv", "timestamp");

    public static Object increment(long delta) {
        return Collections.singletonMap(".sv", Collections.singletonMap("increment", delta));
    }
}
