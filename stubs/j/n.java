/*
 * Retrofit under the app's renamed library name (j.n), and its Builder (n.b_2): each call hands on
 * to the real retrofit2.Retrofit.
 */
package j;

import retrofit2.Retrofit;

public final class n {

    private final Retrofit retrofit;

    private n(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    /** create */
    public <T> T d(Class<T> service) {
        return retrofit.create(service);
    }

    public static final class b_2 {
        private final Retrofit.Builder builder = new Retrofit.Builder();

        /** client */
        public b_2 g(f.x client) {
            builder.client(client.client);
            return this;
        }

        /** addCallAdapterFactory */
        public b_2 a(j.q.a.h_2 factory) {
            builder.addCallAdapterFactory(factory.factory);
            return this;
        }

        /** addConverterFactory */
        public b_2 b(e_2.a_2 factory) {
            builder.addConverterFactory(factory.factory);
            return this;
        }

        /** baseUrl */
        public b_2 c(String baseUrl) {
            builder.baseUrl(baseUrl);
            return this;
        }

        /** build */
        public n e() {
            return new n(builder.build());
        }
    }
}
