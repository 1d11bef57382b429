/*
 * Retrofit's GsonConverterFactory under the app's renamed library name (j.r.a.a_2).
 */
package j.r.a;

import retrofit2.converter.gson.GsonConverterFactory;

public final class a_2 {

    private a_2() {
    }

    /** create */
    public static j.e_2.a_2 d(b.b.b.f_2 gson) {
        return new j.e_2.a_2(GsonConverterFactory.create(gson.gson));
    }
}
