package com.google.firebase.o;

/**
 * Publishes the registered library versions as one string.
 */
public interface i_2 {
    String b();
}
