// Stand-in for Firebase Storage's entry point (com.google.firebase:firebase-storage is not
// served). Files are stored in a folder on this machine: the app's files folder when an
// application is running, else the temporary folder.
package com.google.firebase.storage;

import android.content.Context;

import java.io.File;

public class FirebaseStorage {
    private static FirebaseStorage instance;
    final File root;
    final Context context;

    FirebaseStorage(Context context, File root) {
        this.context = context;
        this.root = root;
    }

    public static synchronized FirebaseStorage getInstance() {
        if (instance == null) {
            Context context = currentApplication();
            File base = context != null ? context.getFilesDir() : new File(System.getProperty("java.io.tmpdir"));
            instance = new FirebaseStorage(context, new File(base, "firebase-storage"));
        }
        return instance;
    }

    /** The running application, looked up the way Android itself finds it, or null outside one. */
    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | RuntimeException error) {
            return null;
        }
    }

    public StorageReference getReference() {
        return new StorageReference(this, "");
    }

    public StorageReference getReference(String location) {
        return getReference().child(location);
    }
}
