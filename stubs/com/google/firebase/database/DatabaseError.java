/*
 * Stand-in for the Firebase Realtime Database SDK: why a read failed.
 */
package com.google.firebase.database;

public final class DatabaseError {

    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    /** The message. */
    public String g() {
        return message;
    }
}
