/*
 * OkHttpClient under the app's renamed library name (f.x), and its Builder (x.b_2): each call
 * hands on to the real okhttp3.OkHttpClient.
 */
package f;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class x {

    public final OkHttpClient client;

    private x(OkHttpClient client) {
        this.client = client;
    }

    public static final class b_2 {
        private final OkHttpClient.Builder builder = new OkHttpClient.Builder();

        /** addInterceptor */
        public b_2 a(Interceptor interceptor) {
            builder.addInterceptor(interceptor);
            return this;
        }

        /** connectTimeout */
        public b_2 e(long timeout, TimeUnit unit) {
            builder.connectTimeout(timeout, unit);
            return this;
        }

        /** readTimeout */
        public b_2 d(long timeout, TimeUnit unit) {
            builder.readTimeout(timeout, unit);
            return this;
        }

        /** build */
        public x b() {
            return new x(builder.build());
        }
    }
}
