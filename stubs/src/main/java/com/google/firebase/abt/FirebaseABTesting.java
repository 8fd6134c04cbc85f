// Stand-in for Firebase A/B Testing (firebase-abt is not served, and its analytics back end can't be
// had): keeps the experiments that Remote Config last activated.
package com.google.firebase.abt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FirebaseABTesting {
    private final List<Map<String, String>> experiments = new ArrayList<>();

    /** Replaces every running experiment with the given ones; null is refused. */
    public synchronized void replaceAllExperiments(List<Map<String, String>> replacementExperiments) throws AbtException {
        if (replacementExperiments == null) {
            throw new AbtException("The replacementExperiments list is null.");
        }
        experiments.clear();
        experiments.addAll(replacementExperiments);
    }
}
