/*
 * Stand-in for the Firebase Realtime Database SDK: a path in the local JSON tree that the system
 * property "firebase.database" names.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class DatabaseReference {

    private final List<String> path;

    DatabaseReference(List<String> path) {
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        List<String> childPath = new ArrayList<>(path);
        childPath.addAll(Arrays.asList(pathString.split("/")));
        return new DatabaseReference(childPath);
    }

    /**
     * Reads the node once and answers on the main thread, as the real SDK does: onDataChange with
     * the node (absent where the tree lacks it), or onCancelled where the tree can't be read.
     */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        Handler mainThread = new Handler(Looper.getMainLooper());
        String file = System.getProperty("firebase.database");
        // With no file named, this stub reports onCancelled at once, while the SDK would wait for
        // a connection.
        if (file == null) {
            mainThread.post(() -> listener.onCancelled(new DatabaseError("no database: the setting firebase.database is not set")));
            return;
        }
        JsonElement node;
        // Reads the file on the calling thread; the SDK fetches in the background, and only the
        // callbacks here are posted to the main thread.
        try (Reader reader = Files.newBufferedReader(Paths.get(file), StandardCharsets.UTF_8)) {
            node = JsonParser.parseReader(reader);
        } catch (Exception e) {
            String reason = "cannot read database " + file + ": " + e;
            mainThread.post(() -> listener.onCancelled(new DatabaseError(reason)));
            return;
        }
        for (String key : path) {
            node = node != null && node.isJsonObject() ? node.getAsJsonObject().get(key) : null;
        }
        DataSnapshot snapshot = new DataSnapshot(node);
        mainThread.post(() -> listener.onDataChange(snapshot));
    }
}
