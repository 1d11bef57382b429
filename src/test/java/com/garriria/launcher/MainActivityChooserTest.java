/*
 * Checks that MainActivityChooser loads the stored offer URL in its WebView, with the device hash
 * and the package name appended. It also checks that back steps through WebView history before
 * finishing the activity.
 */
package com.garriria.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.batdvadva.simulat.casino.R;

import hash.device.id.DeviceHash;

import io.paperdb.Paper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityChooserTest {

    @Test
    public void loadsTheOfferWithHashAndAppAndBackWalksItsHistory() {
        // StartActivity stores the config's task_url under this key, as StartActivityTest asserts.
        Paper.book().write("Task_url", "http://localhost:8000/offer?id=7");
        MainActivityChooser activity = Robolectric.buildActivity(MainActivityChooser.class).setup().get();
        WebView web = activity.findViewById(R.id.webview);
        ShadowWebView shadow = shadowOf(web);
        // The stored URL already has a query, so hash and app are joined with an ampersand.
        assertEquals("http://localhost:8000/offer?id=7&hash=" + DeviceHash.af_gen_hash_id_x.generate(activity)
                + "&app=com.batdvadva.simulat.casino", shadow.getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertTrue(web.getSettings().getDomStorageEnabled());

        // canGoBack is set by hand on the shadow, so both branches of onBackPressed run without
        // real page history.
        shadow.setCanGoBack(true);
        activity.onBackPressed();
        assertEquals(1, shadow.getGoBackInvocations());
        assertFalse(activity.isFinishing());

        shadow.setCanGoBack(false);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
