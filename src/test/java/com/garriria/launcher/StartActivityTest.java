/*
 * Robolectric tests of StartActivity covering injection, the fallback slot game, the WheelView
 * position maths, splash-page routing and the exit dialog. setUp clears firebase.database, so by
 * default the config read fails, and it points conversion calls at localhost port 9. Tests that
 * need a config write a temporary JSON file and set the property. start() launches through the
 * manifest's launch intent and idles the main looper 1 s so the posted database callback runs.
 */
package com.garriria.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.batdvadva.simulat.casino.R;
import com.garriria.launcher.application.AppController;
import com.garriria.launcher.application.di.DaggerAppComponent;
import com.garriria.launcher.reel.adapter.item.SlotItem;
import com.garriria.launcher.slot.inPick.popup.WheelView;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import io.paperdb.Paper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        System.clearProperty("firebase.database");
        System.setProperty("s2s.url", "http://localhost:9/s2s/");
        Paper.book().destroy();
    }

    static void idle(long millis) {
        // Advances the paused main looper's clock, running posted and delayed tasks such as
        // database callbacks and reel animations.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private StartActivity start() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        StartActivity activity = Robolectric.buildActivity(StartActivity.class, launch).setup().get();
        idle(1000);
        return activity;
    }

    @Test
    public void startsFromTheManifestWithItsApiServiceInjected() {
        assertTrue(app instanceof AppController);
        assertEquals(StartActivity.class.getName(),
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent().getClassName());
        // Retrofit's create returns a java.lang.reflect.Proxy, so a proxy class shows that the
        // injected ApiService was built by Retrofit.
        assertTrue(java.lang.reflect.Proxy.isProxyClass(start().getApi().getClass()));
    }

    @Test(expected = IllegalStateException.class)
    public void componentWithoutAppModuleIsRefused() {
        // Dagger's generated builder throws IllegalStateException when a required module has not
        // been supplied.
        DaggerAppComponent.builder().build();
    }

    @Test
    public void failedConfigReadShowsSpinAndASpinScoresWhereTheReelsStopped() throws Exception {
        StartActivity activity = start();
        View spin = activity.findViewById(R.id.spinButton);
        assertEquals(View.VISIBLE, spin.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ivSplash).getVisibility());
        TextView count = activity.findViewById(R.id.resultCount);
        for (int spins = 0; spins < 2; spins++) {
            int before = balance(count);
            for (int i = 0; i < 3; i++) {
                // The position fields are static, hence the null target; zeroing them first shows
                // that the values read later were written by this spin.
                wheelPosition(i).setInt(null, 0);
            }
            spin.performClick();
            // The button stays disabled while the reels turn and is enabled again once they stop.
            assertFalse(spin.isEnabled());
            // The stake of 1 is taken at the click, before any result is known.
            assertEquals(before - 1, balance(count));
            // Advances the looper past the reel animations, so all three stop and report their
            // positions.
            idle(3500);

            int[] positions = new int[3];
            for (int i = 0; i < 3; i++) {
                positions[i] = wheelPosition(i).getInt(null);
                assertTrue(positions[i] >= 1 && positions[i] <= 5);
            }
            // The middle reel must match one of its neighbours: positions 2, 2, 5 win, while 1, 2,
            // 1 loses.
            boolean win = positions[0] == positions[1] || positions[1] == positions[2];
            assertEquals(win ? "+10$" : "-1$", ((TextView) activity.findViewById(R.id.resultTxt)).getText().toString());
            // E.g. a balance of 20 becomes 29 after a win and 19 after a loss.
            assertEquals(before - 1 + (win ? 10 : 0), balance(count));
            assertTrue(spin.isEnabled());
        }
    }

    private static int balance(TextView count) {
        // Drops the dollar sign so text such as 25$ parses as 25.
        return Integer.parseInt(count.getText().toString().replace("$", ""));
    }

    private static Field wheelPosition(int index) throws NoSuchFieldException {
        // Indexes 0..2 map to the fields wheel1Position to wheel3Position.
        Field field = StartActivity.class.getDeclaredField("wheel" + (index + 1) + "Position");
        field.setAccessible(true);
        return field;
    }

    @Test
    public void wheelReportsTheItemOnItsCentreLineAcrossTheLoop() {
        WheelView wheel = new WheelView(app, null);
        List<SlotItem> items = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            items.add(() -> new View(app));
        }
        wheel.setSlotItems(items);
        wheel.setNumberOfVisibleItems(5);
        wheel.layout(0, 0, 100, 500);
        int[] stopped = new int[1];
        wheel.setScrollFinishedListener(position -> stopped[0] = position);

        wheel.scroll(120, 1000);
        // The animator runs on the main looper, so idling for its duration delivers
        // onAnimationEnd.
        idle(1000);
        assertEquals(4, stopped[0]); // centre at 370 px: item 3 of 0..4
        // Offsets accumulate: this scroll starts at 120 and ends at 15180, wrapping the five-item
        // loop about thirty times.
        wheel.scroll(15060, 2500);
        idle(2500);
        assertEquals(5, stopped[0]); // centre at 15430 px: item 154, 4 of 0..4
    }

    @Test
    public void splashConfigIsStoredAndItsPagesRouteTheApp() throws Exception {
        File db = File.createTempFile("database", ".json");
        // Only the testdb node is read, and its keys match User's fields.
        Files.writeString(db.toPath(), "{\"testdb\":{\"task_url\":\"http://localhost:8000/offer?id=7\","
                + "\"splash_url\":\"http://localhost:8000/splash.html\"}}");
        System.setProperty("firebase.database", db.getPath());
        StartActivity activity = start();
        assertEquals("http://localhost:8000/offer?id=7", Paper.book().read("Task_url"));
        WebView web = activity.findViewById(R.id.webView);
        assertEquals("http://localhost:8000/splash.html", shadowOf(web).getLastLoadedUrl());
        assertEquals(View.GONE, activity.findViewById(R.id.spinButton).getVisibility());

        WebViewClient client = shadowOf(web).getWebViewClient();
        // Calling the client directly stands for the page navigating; reaching main.html switches
        // to the slot game and hides the splash image.
        client.shouldOverrideUrlLoading(web, "http://localhost:8000/main.html");
        idle(500);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.spinButton).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ivSplash).getVisibility());

        // Reaching start.html hands over to MainActivityChooser and finishes this activity.
        client.shouldOverrideUrlLoading(web, "http://localhost:8000/start.html");
        assertEquals(MainActivityChooser.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void missingConfigNodeShowsSpin() throws Exception {
        File db = File.createTempFile("database", ".json");
        // An empty object has no testdb node, so getValue gives null and the game is shown, just
        // as after a failed read.
        Files.writeString(db.toPath(), "{}");
        System.setProperty("firebase.database", db.getPath());
        assertEquals(View.VISIBLE, start().findViewById(R.id.spinButton).getVisibility());
    }

    @Test
    public void backAsksBeforeLeaving() {
        StartActivity activity = start();
        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.main), shadowOf(dialog).getTitle().toString());
        assertEquals(app.getString(R.string.real), shadowOf(dialog).getMessage().toString());
        // Not cancelable, so only its buttons close it.
        assertFalse(shadowOf(dialog).isCancelable());

        // The negative button only dismisses the dialog; the positive button, pressed further
        // down, finishes the activity.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle(100);
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(100);
        assertTrue(activity.isFinishing());
    }
}
