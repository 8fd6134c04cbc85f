// Stand-in for Firebase Remote Config's ConfigContainer (com.google.firebase.remoteconfig.internal),
// which no registry serves: one set of config values with its experiments, here never fetched, so always empty.
package com.google.firebase.remoteconfig.internal;

import java.util.HashMap;
import java.util.Map;

public class ConfigContainer {
    public final Map<String, String> configs = new HashMap<>();
    /** The A/B testing experiments that came with the config. */
    public final org.json.JSONArray abtExperiments = new org.json.JSONArray();
}
