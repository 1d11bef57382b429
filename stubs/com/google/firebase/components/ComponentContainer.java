/*
 * Stand-in for the Firebase components runtime: what a factory is given to reach its dependencies.
 */
package com.google.firebase.components;

import java.util.Set;

public interface ComponentContainer {
    /** The one instance of the type. */
    <T> T a(Class<T> type);

    /** All instances of the type, in the order their components were given. */
    <T> Set<T> c(Class<T> type);
}
