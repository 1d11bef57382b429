/*
 * Dagger's Preconditions under the app's renamed library name (c.b.c_2).
 */
package c.b;

import dagger.internal.Preconditions;

public final class c_2 {

    private c_2() {
    }

    /** checkNotNull */
    public static <T> T a(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    /** checkNotNull with a message */
    public static <T> T b(T reference, String errorMessage) {
        return Preconditions.checkNotNull(reference, errorMessage);
    }
}
