/*
 * Stand-in for the Firebase Realtime Database SDK: one node of the local JSON tree.
 */
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

public final class DataSnapshot {

    private final JsonElement node;

    DataSnapshot(JsonElement node) {
        this.node = node;
    }

    /** The node mapped into the class, or null where the node is missing or empty (Firebase keeps no empty node). */
    public <T> T getValue(Class<T> valueType) {
        boolean empty = node != null && node.isJsonObject() && node.getAsJsonObject().size() == 0;
        // Maps with a default Gson; the SDK uses its own class mapper instead.
        return node == null || node.isJsonNull() || empty ? null : new Gson().fromJson(node, valueType);
    }
}
