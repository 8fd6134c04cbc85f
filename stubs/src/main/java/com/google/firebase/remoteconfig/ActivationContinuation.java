// Stand-in for the activation step of Firebase Remote Config (firebase-config is not served): once both
// cache reads are done, the fetched config, if there is one, becomes the active one.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.util.List;

public final class ActivationContinuation implements Continuation<List<Task<?>>, Task<Boolean>> {
    public final FirebaseRemoteConfig remoteConfig;
    public final Task<ConfigContainer> fetchedTask;
    public final Task<ConfigContainer> activatedTask;

    public ActivationContinuation(FirebaseRemoteConfig remoteConfig, Task<ConfigContainer> fetchedTask, Task<ConfigContainer> activatedTask) {
        this.remoteConfig = remoteConfig;
        this.fetchedTask = fetchedTask;
        this.activatedTask = activatedTask;
    }

    /** Answers false when nothing was fetched, else puts the fetched config as the active one and answers true. */
    @Override
    public Task<Boolean> then(Task<List<Task<?>>> unused) {
        if (!fetchedTask.isSuccessful() || fetchedTask.getResult() == null) {
            return Tasks.forResult(false);
        }
        return remoteConfig.activatedConfigsCache.put(fetchedTask.getResult()).continueWith(remoteConfig.executor, task -> task.isSuccessful());
    }
}
