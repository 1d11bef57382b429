/*
 * Retrofit's Converter under the app's renamed library name (j.e_2): its Factory (e_2.a_2) holds
 * the real retrofit2.Converter.Factory.
 */
package j;

import retrofit2.Converter;

public final class e_2 {

    private e_2() {
    }

    public static final class a_2 {
        final Converter.Factory factory;

        public a_2(Converter.Factory factory) {
            this.factory = factory;
        }
    }
}
