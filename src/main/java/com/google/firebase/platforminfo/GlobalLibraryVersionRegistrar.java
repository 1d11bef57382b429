/*
 * Process-wide holder of a LibraryVersion set, reached through getInstance. The package-private
 * constructor keeps code outside this package from creating a second instance.
 */
package com.google.firebase.platforminfo;

import java.util.HashSet;
import java.util.Set;

public class GlobalLibraryVersionRegistrar {

    /**
     * LibraryVersion does not override equals, so two entries with the same name and version would
     * both stay in this set.
     */
    private final Set<LibraryVersion> libraryVersions = new HashSet<>();

    GlobalLibraryVersionRegistrar() {
    }

    private static volatile GlobalLibraryVersionRegistrar instance;

    /**
     * Lazily created single instance. The volatile field lets threads that skip the lock still see
     * the instance created inside it.
     */
    public static GlobalLibraryVersionRegistrar getInstance() {
        // Copied into a local so the volatile field is read only once when the instance already
        // exists.
        GlobalLibraryVersionRegistrar localInstance = instance;
        if (localInstance == null) {
            synchronized (GlobalLibraryVersionRegistrar.class) {
                // Read again under the lock, because another thread may have created the instance
                // between the first check and taking the lock.
                localInstance = instance;
                if (localInstance == null) {
                    instance = localInstance = new GlobalLibraryVersionRegistrar();
                }
            }
        }
        return localInstance;
    }
}
