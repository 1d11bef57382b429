/*
 * Firebase component that joins the set of LibraryVersion entries the container collects into one
 * string. component() declares a dependency on the set of all LibraryVersion contributions. Its
 * factory passes that set and the global registrar to the constructor, which builds the string at
 * once. getUserAgent then only returns the cached string.
 */
package com.google.firebase.platforminfo;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

import java.util.Iterator;
import java.util.Set;

/**
 * Publishes the registered entries as one string, built once when the component is created.
 */
public class DefaultUserAgentPublisher implements UserAgentPublisher {

    private final String userAgent;
    private final GlobalLibraryVersionRegistrar registrar;

    DefaultUserAgentPublisher(Set<LibraryVersion> set, GlobalLibraryVersionRegistrar registry) {
        // Computed here once, so entries added to the set afterwards never show up in the string.
        this.userAgent = toUserAgent(set);
        this.registrar = registry;
    }

    public static Component<UserAgentPublisher> component() {
        // Registered under the UserAgentPublisher interface, so callers look it up by that type;
        // the setOf dependency makes the container gather every LibraryVersion before it runs the
        // factory.
        return Component.builder(UserAgentPublisher.class)
                .add(Dependency.setOf(LibraryVersion.class))
                .factory(container -> new DefaultUserAgentPublisher(container.setOf(LibraryVersion.class), GlobalLibraryVersionRegistrar.getInstance()))
                .build();
    }

    @Override
    public String getUserAgent() {
        return userAgent;
    }

    // Joins every entry as "name/version", separated by single spaces.
    private static String toUserAgent(Set<LibraryVersion> set) {
        StringBuilder sb = new StringBuilder();

        // An empty set gives an empty string.
        for (Iterator<LibraryVersion> iterator = set.iterator(); iterator.hasNext();) {
            LibraryVersion entry = iterator.next();
            // A null name or version is appended as the text null.
            sb.append(entry.getLibraryName()).append('/').append(entry.getVersion());

            // Spaces go only between entries. For example, two entries give "x/1 y/2", with no
            // trailing space, in the set's iteration order.
            if (iterator.hasNext()) {
                sb.append(' ');
            }
        }

        return sb.toString();
    }
}
