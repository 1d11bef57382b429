/*
 * Gson under the app's renamed library name (b.b.b.f_2): holds the real com.google.gson.Gson.
 */
package b.b.b;

import com.google.gson.Gson;

public final class f_2 {

    public final Gson gson;

    f_2(Gson gson) {
        this.gson = gson;
    }
}
