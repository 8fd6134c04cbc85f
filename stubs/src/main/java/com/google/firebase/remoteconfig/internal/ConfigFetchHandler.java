// Stand-in for Firebase Remote Config's ConfigFetchHandler (com.google.firebase.remoteconfig.internal),
// which no registry serves: only the response of a fetch, which the app does not read.
package com.google.firebase.remoteconfig.internal;

public class ConfigFetchHandler {
    /** How long, in minutes, fetching backs off after each failure in a row. */
    public static final int[] BACKOFF_TIME_DURATIONS_IN_MINUTES = {2, 4, 8, 16, 32, 64, 128, 256};

    public static class FetchResponse {
    }
}
