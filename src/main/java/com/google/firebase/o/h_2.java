package com.google.firebase.o;

import android.content.Context;

import com.google.firebase.components.q;

public class h_2 {
    public interface a_2<T> {
        String a(T value);
    }

    /**
     * Registers a fixed name and version, known up front.
     */
    public static com.google.firebase.components.d_2<?> a(String libraryName, String version) {
        return com.google.firebase.components.d_2.g(f_2.a(libraryName, version), f_2.class);
    }

    /**
     * The version is read from the Context only when the component is resolved, so the container
     * must be able to supply a Context.
     */
    public static com.google.firebase.components.d_2<?> b(
            String libraryName,
            a_2<Context> versionExtractor) {

        return com.google.firebase.components.d_2.h(f_2.class)
                .b(q.h(Context.class))
                .d(container -> f_2.a(libraryName, versionExtractor.a(container.a(Context.class))))
                .c();
    }
}
