package com.google.firebase.o;

import java.util.HashSet;
import java.util.Set;

public class d_2 {

    private final Set<f_2> b = new HashSet<>();

    d_2() {
    }

    private static volatile d_2 a;

    /**
     * Lazily created single instance. The volatile field lets threads that skip the lock still see
     * the instance created inside it.
     */
    public static d_2 a() {
        d_2 localInstance = a;
        if (localInstance == null) {
            synchronized (d_2.class) {
                localInstance = a;
                if (localInstance == null) {
                    a = localInstance = new d_2();
                }
            }
        }
        return localInstance;
    }
}
