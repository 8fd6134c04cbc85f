// Stand-in for Firebase Realtime Database's entry point (com.google.firebase:firebase-database is
// not served). The whole database lives in this process's memory, so what one screen writes
// another reads, and listeners fire on every change.
package com.google.firebase.database;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;
    final LocalTree tree = new LocalTree();

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) instance = new FirebaseDatabase();
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }
}
