/*
 * GsonBuilder under the app's renamed library name (b.b.b.g_2): each call hands on to the real
 * com.google.gson.GsonBuilder.
 */
package b.b.b;

import com.google.gson.GsonBuilder;

public final class g_2 {

    private final GsonBuilder builder = new GsonBuilder();

    /** setFieldNamingPolicy */
    public g_2 e(d_2 policy) {
        builder.setFieldNamingPolicy(policy.policy);
        return this;
    }

    /** setLenient */
    public g_2 f() {
        builder.setLenient();
        return this;
    }

    /** setDateFormat */
    public g_2 d(String pattern) {
        builder.setDateFormat(pattern);
        return this;
    }

    /** serializeNulls */
    public g_2 c() {
        builder.serializeNulls();
        return this;
    }

    /** create */
    public f_2 b() {
        return new f_2(builder.create());
    }
}
