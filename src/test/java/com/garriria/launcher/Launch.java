/*
 * A runner rather than a unit test: under Robolectric, with native graphics and a fixed 360x640 dp
 * screen, it follows the chain of activities the app starts. For each one it advances both real
 * and looper time so background work can post its results. It then prints the visible text and
 * WebView URLs and writes a PNG of the window. The chain ends when an activity starts nothing.
 */
package com.garriria.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.net.URI;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import s2s.S2sServer;

/**
 * Starts the app as its host would: the Application from the manifest, then the manifest's
 * launcher activity, and each activity the app starts after it. Prints what each screen shows and
 * saves a screenshot under target/. Run by the README's start command, not by the test suite.
 * With -Ds2s.conversions=FILE it also runs the s2s stand-in on the port of -Ds2s.url.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launch {

    @Test
    public void launch() throws Exception {
        // Sends log output, including the metrics events, to the console.
        ShadowLog.stream = System.out;
        S2sServer s2s = null;
        String conversions = System.getProperty("s2s.conversions");
        if (conversions != null) {
            // The server listens on the port named in s2s.url, so the app's conversion requests
            // reach it.
            s2s = S2sServer.start(URI.create(System.getProperty("s2s.url")).getPort(), Paths.get(conversions));
        }
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        // Null when the manifest has no launcher activity, in which case the loop is skipped.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (intent != null) {
            // asSubclass throws ClassCastException if the named class is not an Activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // Fifty rounds of 40 ms real sleep and 100 ms looper time, about 2 s real and 5 s
            // simulated, let network threads finish and their posted callbacks run.
            for (int i = 0; i < 50; i++) {
                Thread.sleep(40);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            show(activity);
            // Null once this activity has started nothing, which ends the loop.
            intent = shadowOf(activity).getNextStartedActivity();
        }
        if (s2s != null) {
            s2s.stop();
        }
    }

    private static void show(Activity activity) throws Exception {
        String name = activity.getClass().getSimpleName();
        System.out.println("=== " + name + (activity.isFinishing() ? " (finishing)" : ""));
        View root = activity.getWindow().getDecorView();
        print(root);
        // The window must already be laid out: a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // FileOutputStream creates no folders, so target/ must already exist.
        String file = "target/launch-" + name + ".png";
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file);
    }

    private static void print(View view) {
        // Hidden subtrees print nothing, except that a hidden WebView still reports the URL it
        // last loaded.
        if (!view.isShown()) {
            if (view instanceof WebView) {
                System.out.println("WebView (hidden): " + shadowOf((WebView) view).getLastLoadedUrl());
            }
            return;
        }
        if (view instanceof WebView) {
            System.out.println("WebView: " + shadowOf((WebView) view).getLastLoadedUrl());
        } else if (view instanceof TextView) {
            System.out.println(view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
