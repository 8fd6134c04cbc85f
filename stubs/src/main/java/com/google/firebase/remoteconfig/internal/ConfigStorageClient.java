// Stand-in for Firebase Remote Config's ConfigStorageClient (com.google.firebase.remoteconfig.internal),
// which no registry serves: the file that a config would be kept in. Nothing is written here, and the
// context is null until one is given.
package com.google.firebase.remoteconfig.internal;

import android.content.Context;

public class ConfigStorageClient {
    public final Context context;
    public final String fileName;

    public ConfigStorageClient(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }
}
