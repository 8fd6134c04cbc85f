// Stand-in for Amplify's entry point: takes the storage and auth plugins, and configure() points
// Amplify.Storage at a folder of this machine (see AWSS3StoragePlugin).
package com.amplifyframework.core;

import android.content.Context;

import com.amplifyframework.AmplifyException;
import com.amplifyframework.auth.cognito.AWSCognitoAuthPlugin;
import com.amplifyframework.storage.StorageCategory;
import com.amplifyframework.storage.s3.AWSS3StoragePlugin;

/**
 * Holds the storage plugin until configure() gives Storage its service; calls after that throw.
 */
public final class Amplify {
    public static final StorageCategory Storage = new StorageCategory();
    private static AWSS3StoragePlugin storagePlugin;
    private static boolean configured;

    private Amplify() {
    }

    public static synchronized void addPlugin(AWSS3StoragePlugin plugin) throws AmplifyException {
        if (configured) throw new AmplifyException("Plugins can't be added after Amplify is configured.", null, "Add plugins before calling configure.");
        storagePlugin = plugin;
    }

    /**
     * Unlike Amplify, the auth plugin is ignored, not registered.
     */
    public static synchronized void addPlugin(AWSCognitoAuthPlugin plugin) throws AmplifyException {
        if (configured) throw new AmplifyException("Plugins can't be added after Amplify is configured.", null, "Add plugins before calling configure.");
    }

    public static synchronized void configure(Context context) throws AmplifyException {
        if (configured) throw new AmplifyException("Amplify has already been configured.", null, "Configure Amplify once.");
        if (storagePlugin != null) Storage.configure(storagePlugin.service(context));
        configured = true;
    }
}
