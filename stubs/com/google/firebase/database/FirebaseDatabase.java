/*
 * Stand-in for the Firebase Realtime Database SDK (not served here). The database is a JSON tree in
 * the local file that the system property "firebase.database" names; see stubs/firebase/.
 */
package com.google.firebase.database;

import java.util.Collections;

public final class FirebaseDatabase {

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    private FirebaseDatabase() {
    }

    /**
     * Unlike the SDK, needs no initialized FirebaseApp first.
     */
    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    /** The root of the tree. */
    public DatabaseReference getReference() {
        return new DatabaseReference(Collections.emptyList());
    }
}
