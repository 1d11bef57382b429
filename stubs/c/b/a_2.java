/*
 * Dagger's DoubleCheck under the app's renamed library name (c.b.a_2): a(provider) hands on to
 * dagger.internal.DoubleCheck.provider, so the value is made once.
 */
package c.b;

import dagger.internal.DoubleCheck;

public final class a_2 {

    private a_2() {
    }

    public static <T> e.a.a_2<T> a(e.a.a_2<T> delegate) {
        javax.inject.Provider<T> scoped = DoubleCheck.provider(delegate);
        return scoped::get;
    }
}
