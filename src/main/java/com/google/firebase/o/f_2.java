package com.google.firebase.o;

/**
 * A library's name and version, as registered for the published string.
 */
public final class f_2 {

    private final String name;
    private final String version;

    private f_2(String name, String version) {
        this.name = name;
        this.version = version;
    }

    public static f_2 a(String name, String version) {
        return new f_2(name, version);
    }

    public String b() {
        return name;
    }

    public String c() {
        return version;
    }
}
