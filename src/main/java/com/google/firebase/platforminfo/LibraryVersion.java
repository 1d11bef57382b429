/*
 * Immutable name and version pair, built only through create; DefaultUserAgentPublisher joins the
 * two as name/version.
 */
package com.google.firebase.platforminfo;

/**
 * A library's name and version, as registered for the published string.
 */
public final class LibraryVersion {

    private final String name;
    private final String version;

    private LibraryVersion(String name, String version) {
        this.name = name;
        this.version = version;
    }

    /**
     * No checks are made, so a null name or version is kept as given.
     */
    public static LibraryVersion create(String name, String version) {
        return new LibraryVersion(name, version);
    }

    public String getLibraryName() {
        return name;
    }

    public String getVersion() {
        return version;
    }
}
