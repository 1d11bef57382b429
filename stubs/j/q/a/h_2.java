/*
 * Retrofit's RxJava2CallAdapterFactory under the app's renamed library name (j.q.a.h_2).
 */
package j.q.a;

import retrofit2.CallAdapter;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class h_2 {

    public final CallAdapter.Factory factory;

    private h_2(CallAdapter.Factory factory) {
        this.factory = factory;
    }

    /** create */
    public static h_2 d() {
        return new h_2(RxJava2CallAdapterFactory.create());
    }
}
