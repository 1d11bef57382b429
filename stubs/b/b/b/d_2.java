/*
 * Gson's FieldNamingPolicy under the app's renamed library name (b.b.b.d_2).
 */
package b.b.b;

import com.google.gson.FieldNamingPolicy;

public enum d_2 {
    UPPER_CAMEL_CASE(FieldNamingPolicy.UPPER_CAMEL_CASE);

    final FieldNamingPolicy policy;

    d_2(FieldNamingPolicy policy) {
        this.policy = policy;
    }
}
