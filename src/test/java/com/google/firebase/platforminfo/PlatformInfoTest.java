/*
 * Builds a Firebase ComponentRuntime from a Context, two fixed library versions, one version read
 * from the Context, and the publisher, then checks the published string. Runnable::run is an
 * executor that runs each task on the calling thread.
 */
package com.google.firebase.platforminfo;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlatformInfoTest {

    @Test
    public void publisherJoinsEveryRegisteredVersion() {
        // fromContext declares Context as a required dependency, so the runtime needs this Context
        // component.
        ComponentRuntime runtime = ComponentRuntime.builder(Runnable::run)
                .addComponent(Component.of(RuntimeEnvironment.getApplication(), Context.class))
                .addComponent(LibraryVersionComponent.create("x", "1"))
                .addComponent(LibraryVersionComponent.create("y", "2"))
                .addComponent(LibraryVersionComponent.fromContext("pkg", Context::getPackageName))
                .addComponent(DefaultUserAgentPublisher.component())
                .build();
        String userAgent = runtime.get(UserAgentPublisher.class).getUserAgent();
        // The runtime's set has no order; single spaces between the three, none at either end.
        assertEquals(new HashSet<>(Arrays.asList("x/1", "y/2", "pkg/com.batdvadva.simulat.casino")),
                new HashSet<>(Arrays.asList(userAgent.split(" ", -1))));
    }
}
