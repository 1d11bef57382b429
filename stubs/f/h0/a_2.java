/*
 * OkHttp's HttpLoggingInterceptor under the app's renamed library name (f.h0.a_2), and its Level
 * (a_2.a_3): intercepting hands on to the real okhttp3.logging.HttpLoggingInterceptor.
 */
package f.h0;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public final class a_2 implements Interceptor {

    public enum a_3 {
        BODY(HttpLoggingInterceptor.Level.BODY);

        final HttpLoggingInterceptor.Level level;

        a_3(HttpLoggingInterceptor.Level level) {
            this.level = level;
        }
    }

    private final HttpLoggingInterceptor logging = new HttpLoggingInterceptor();

    /** setLevel */
    public a_2 d(a_3 level) {
        logging.setLevel(level.level);
        return this;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return logging.intercept(chain);
    }
}
