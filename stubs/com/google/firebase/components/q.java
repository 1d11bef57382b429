/*
 * Stand-in for the Firebase components runtime: a dependency of a component on a type, either its
 * one required instance or the set of all of them.
 */
package com.google.firebase.components;

public final class q {

    final Class<?> type;
    final boolean set;

    private q(Class<?> type, boolean set) {
        this.type = type;
        this.set = set;
    }

    /** One required instance. */
    public static q h(Class<?> type) {
        return new q(type, false);
    }

    /** The set of all instances, possibly empty. */
    public static q i(Class<?> type) {
        return new q(type, true);
    }
}
