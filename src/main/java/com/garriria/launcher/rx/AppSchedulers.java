/*
 * Static access to RxJava's shared I/O scheduler; the class cannot be instantiated.
 */
package com.garriria.launcher.rx;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class AppSchedulers {

    private AppSchedulers() {
    }

    public static Scheduler io() {
        return Schedulers.io();
    }
}
