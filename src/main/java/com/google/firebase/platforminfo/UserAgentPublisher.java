/*
 * The type under which DefaultUserAgentPublisher is registered and looked up.
 */
package com.google.firebase.platforminfo;

/**
 * Publishes the registered library versions as one string.
 */
public interface UserAgentPublisher {
    String getUserAgent();
}
