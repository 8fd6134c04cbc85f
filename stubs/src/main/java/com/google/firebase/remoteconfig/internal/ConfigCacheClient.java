// Stand-in for Firebase Remote Config's ConfigCacheClient (com.google.firebase.remoteconfig.internal),
// which no registry serves: keeps one config container in memory, null until one is put.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ConfigCacheClient {
    public final ConfigStorageClient storageClient;
    /** The container read last, or null before any read. */
    public Task<ConfigContainer> cachedContainerTask;

    public ConfigCacheClient(ConfigStorageClient storageClient) {
        this.storageClient = storageClient;
    }

    public synchronized Task<ConfigContainer> get() {
        if (cachedContainerTask == null) {
            cachedContainerTask = Tasks.forResult(null);
        }
        return cachedContainerTask;
    }

    public synchronized Task<ConfigContainer> put(ConfigContainer container) {
        cachedContainerTask = Tasks.forResult(container);
        return cachedContainerTask;
    }
}
