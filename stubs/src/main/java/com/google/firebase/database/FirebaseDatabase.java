// Stand-in for Firebase Realtime Database's entry point (com.google.firebase:firebase-database is
// not served). The whole database lives in this process's memory, so what one screen writes
// another reads, and listeners fire on every change. It starts with what the project's database
// holds before the app writes (rooms that its admins made): the "firebase" entries of the
// backend stand-in's data file, each a path and its value.
package com.google.firebase.database;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import backend.BackendServer;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;
    final LocalTree tree = new LocalTree();

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
            instance.seed(BackendServer.dataFile());
        }
        return instance;
    }

    private void seed(File data) {
        if (!data.isFile()) return;
        try {
            JsonElement entries = JsonParser.parseString(Files.readString(data.toPath(), StandardCharsets.UTF_8)).getAsJsonObject().get("firebase");
            if (entries == null) return;
            for (JsonElement entry : entries.getAsJsonArray()) {
                JsonObject item = entry.getAsJsonObject();
                tree.write(LocalTree.split(item.get("path").getAsString()), item.get("value"));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }
}
