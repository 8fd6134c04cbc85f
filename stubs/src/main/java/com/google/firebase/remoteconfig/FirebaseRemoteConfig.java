// Stand-in for Firebase Remote Config (firebase-config is not served, and its config server can't
// be had here). Nothing is ever fetched: fetchAndActivate fails, so the app's failure paths run and
// no value gates anything open; reads give the defaults of an empty config.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseRemoteConfig {
    public static final long DEFAULT_VALUE_FOR_LONG = 0L;
    private static FirebaseRemoteConfig instance;
    private volatile FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();
    /** The last fetched config and the active one; nothing is fetched here, so both stay empty. */
    public final com.google.firebase.remoteconfig.internal.ConfigCacheClient fetchedConfigsCache = new com.google.firebase.remoteconfig.internal.ConfigCacheClient(
            new com.google.firebase.remoteconfig.internal.ConfigStorageClient(null, "frc_firebase_fetch.json"));
    public final com.google.firebase.remoteconfig.internal.ConfigCacheClient activatedConfigsCache = new com.google.firebase.remoteconfig.internal.ConfigCacheClient(
            new com.google.firebase.remoteconfig.internal.ConfigStorageClient(null, "frc_firebase_activate.json"));
    /** A/B testing, which takes the experiments of an activated config; null without analytics, as here. */
    public com.google.firebase.abt.FirebaseABTesting abTesting;
    /** Runs the config's task continuations, on the calling thread. */
    public final java.util.concurrent.Executor executor = Runnable::run;

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public Task<Boolean> fetchAndActivate() {
        return Tasks.forException(new FirebaseRemoteConfigException("No remote config server is reachable from this machine."));
    }

    /** Turns each experiment object of the array into a map of its keys to their string values. */
    public static java.util.List<java.util.Map<String, String>> toExperimentMaps(org.json.JSONArray abtExperiments) throws org.json.JSONException {
        java.util.List<java.util.Map<String, String>> experiments = new java.util.ArrayList<>();
        for (int i = 0; i < abtExperiments.length(); i++) {
            java.util.Map<String, String> experiment = new java.util.HashMap<>();
            org.json.JSONObject json = abtExperiments.getJSONObject(i);
            java.util.Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                experiment.put(key, json.getString(key));
            }
            experiments.add(experiment);
        }
        return experiments;
    }

    public long getLong(String key) {
        return DEFAULT_VALUE_FOR_LONG;
    }
}
