package com.google.firebase.o;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.google.firebase.components.ComponentRuntime;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlatformInfoTest {

    @Test
    public void publisherJoinsEveryRegisteredVersion() {
        ComponentRuntime runtime = new ComponentRuntime(RuntimeEnvironment.getApplication(), Arrays.asList(
                h_2.a("x", "1"), h_2.a("y", "2"), h_2.b("pkg", Context::getPackageName), c_2.a()));
        assertEquals("x/1 y/2 pkg/com.batdvadva.simulat.casino", runtime.a(i_2.class).b());
    }
}
