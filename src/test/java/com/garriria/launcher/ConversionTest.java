/*
 * Robolectric tests of the conversion checks StartActivity makes at start-up, with a MockWebServer
 * answering as the s2s API. Each test queues two replies, answered in order: the first to the sale
 * check, the second to the lead check. checkConversions starts the activity, asserts both
 * requests, and waits for the SIGN_UP flag. Only then does a test inspect Paper storage and the
 * logged metrics events.
 */
package com.garriria.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import device.info.hash.AndroidDeviceHash;

import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import io.paperdb.Paper;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ConversionTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final MockWebServer s2s = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        s2s.start();
        // Without this property the database stub reports onCancelled, so these runs take the
        // failed-config path.
        System.clearProperty("firebase.database");
        // Set anew for every test, because MockWebServer may listen on a different port each time
        // it starts.
        System.setProperty("s2s.url", s2s.url("/s2s/").toString());
        // Wipes stored flags so that none from an earlier run can satisfy this test's assertions.
        Paper.book().destroy();
    }

    @After
    public void tearDown() throws Exception {
        s2s.shutdown();
    }

    private void checkConversions() throws Exception {
        Robolectric.buildActivity(StartActivity.class).setup();
        String query = "/s2s/conversion?hash=" + AndroidDeviceHash.get(app) + "&app=com.batdvadva.simulat.casino&action=";
        // takeRequest waits up to 5 s and returns null on timeout, which makes the next line throw
        // a NullPointerException.
        RecordedRequest sale = s2s.takeRequest(5, TimeUnit.SECONDS);
        assertEquals(query + "sale", sale.getPath());
        assertEquals("com.batdvadva.simulat.casino", sale.getHeader("X-App-Package"));
        // The lead request comes second even when the sale check fails, which
        // failedSaleCheckStillAsksForTheLead relies on.
        assertEquals(query + "lead", s2s.takeRequest(5, TimeUnit.SECONDS).getPath());
        // Polls for up to 250 × 20 ms = 5 s, because SIGN_UP is written after the lead reply
        // arrives. If the flag never appears, the loop just ends, and the caller's assertions
        // report it.
        for (int i = 0; i < 250 && !Paper.book().exist("SIGN_UP"); i++) {
            Thread.sleep(20);
        }
    }

    private static String events() {
        // Messages logged under the YandexMetrica tag, joined with newlines so one contains() call
        // can search them all.
        return ShadowLog.getLogsForTag("YandexMetrica").stream().map(log -> log.msg).collect(Collectors.joining("\n"));
    }

    @Test
    public void confirmedSaleAndLeadAreReportedAndTheNextStartOpensTheOffer() throws Exception {
        s2s.enqueue(new MockResponse().setBody("{\"Response\":true}"));
        s2s.enqueue(new MockResponse().setBody("{\"Response\":true}"));
        checkConversions();
        assertTrue(Paper.book().exist("PURCHASE"));
        assertTrue(Paper.book().exist("SIGN_UP"));
        assertTrue(events().contains("reportEvent PURCHASE"));
        assertTrue(events().contains("reportEvent SIGN_UP"));

        // A second start with both flags stored goes straight to MainActivityChooser.
        StartActivity next = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertEquals(MainActivityChooser.class.getName(),
                shadowOf(next).getNextStartedActivity().getComponent().getClassName());
        assertTrue(next.isFinishing());
    }

    @Test
    public void failedSaleCheckStillAsksForTheLead() throws Exception {
        // A 500 reply makes the sale call fail, yet the queued second reply still answers the
        // lead.
        s2s.enqueue(new MockResponse().setResponseCode(500));
        s2s.enqueue(new MockResponse().setBody("{\"Response\":true}"));
        checkConversions();
        assertTrue(Paper.book().exist("SIGN_UP"));
        assertFalse(Paper.book().exist("PURCHASE"));
        assertFalse(events().contains("reportEvent PURCHASE"));
    }
}
