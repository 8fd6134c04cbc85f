// Stand-in for Firebase Remote Config's ConfigFetchHandler (com.google.firebase.remoteconfig.internal),
// which no registry serves: only the response of a fetch, which the app does not read.
package com.google.firebase.remoteconfig.internal;

public class ConfigFetchHandler {
    public static class FetchResponse {
    }
}
