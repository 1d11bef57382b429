/*
 * Factories for Firebase components that each contribute one LibraryVersion to the container's
 * set, which DefaultUserAgentPublisher later joins into its string. create fixes both values at
 * once, while fromContext applies a VersionExtractor to the container's Context to get the
 * version.
 */
package com.google.firebase.platforminfo;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

public class LibraryVersionComponent {
    /**
     * Turns a dependency value into a version string, e.g. Context::getPackageName in
     * PlatformInfoTest.
     */
    public interface VersionExtractor<T> {
        String extract(T value);
    }

    /**
     * Registers a fixed name and version, known up front.
     */
    public static Component<?> create(String libraryName, String version) {
        // intoSet makes this one of many contributions to the LibraryVersion set, not the sole
        // provider of LibraryVersion.
        return Component.intoSet(LibraryVersion.create(libraryName, version), LibraryVersion.class);
    }

    /**
     * The version is read from the Context only when the component is resolved, so the container
     * must be able to supply a Context.
     */
    public static Component<?> fromContext(
            String libraryName,
            VersionExtractor<Context> versionExtractor) {

        return Component.intoSetBuilder(LibraryVersion.class)
                .add(Dependency.required(Context.class))
                .factory(container -> LibraryVersion.create(libraryName, versionExtractor.extract(container.get(Context.class))))
                .build();
    }
}
