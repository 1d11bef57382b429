/*
 * Retrofit interface for the s2s conversion check: each call gives an RxJava Observable that emits
 * the parsed ApiResponse, and the three arguments become query parameters in the order hash, app,
 * action.
 */
package com.garriria.launcher.api;

import com.garriria.launcher.response.ApiResponse;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiService {
    /**
     * Asks the s2s API whether the conversion (hash, app, action) was recorded. The path is
     * relative, so it resolves under the base URL's s2s/.
     */
    @GET("conversion")
    Observable<ApiResponse> getResponse(@Query("hash") String hash,
                                        @Query("app") String app,
                                        @Query("action") String action);
}
