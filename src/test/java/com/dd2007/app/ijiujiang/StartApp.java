/*
 * Runs the app's launcher activity under Robolectric against a local server loaded from a JSON
 * data file and taps the consent view if it is showing. It then advances the main looper until
 * that activity starts another one. That second activity is built, given time for its requests,
 * and printed. Both screens' visible texts are printed, followed by each request the server saw.
 * print and collect walk the view tree, and the finally block always clears the "app.server"
 * property and stops the server.
 */
package com.dd2007.app.ijiujiang;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.StandInServer;

/**
 * The start command (README): runs the app under Robolectric from the manifest's launcher against the
 * stand-in server with the data in stubs/data/start.json, consents on the first-run overlay, waits out the
 * splash and prints the screen it lands on. Not part of the test run (surefire excludes it).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The data file path is relative to the JVM's working directory.
        StandInServer server = new StandInServer().load(new File("stubs/data/start.json")).start(0);
        // The property is set before any activity is built, so the app's requests go to this
        // server.
        System.setProperty("app.server", server.url());
        try {
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            // Takes the first activity that answers the launcher intent for this package; an empty
            // result throws here.
            ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0).get(0);
            Activity activity = Robolectric.buildActivity(
                    Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), launch).setup().get();
            print(activity);
            View consent = activity.findViewById(R.id.txt_consent);
            // isShown also checks every ancestor, so a consent view inside a hidden overlay is not
            // clicked.
            if (consent != null && consent.isShown()) {
                consent.performClick();
            }
            // Each pass moves the looper clock by one second, giving the splash up to 20 seconds
            // of simulated time, and the short real sleep lets network threads deliver their
            // answers.
            for (int i = 0; i < 20; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                Thread.sleep(50);
                Intent next = shadowOf(activity).getNextStartedActivity();
                if (next != null) {
                    // The started intent is passed on, so the next activity gets the extras the
                    // app gave it.
                    activity = Robolectric.buildActivity(
                            Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                    // Twenty short pauses, each followed by a looper run, give the new screen
                    // about a second of real time for its answers before it is printed.
                    for (int j = 0; j < 20; j++) {
                        Thread.sleep(50);
                        shadowOf(Looper.getMainLooper()).idle();
                    }
                    print(activity);
                    System.out.println("Requests the stand-in server answered or refused (404):");
                    for (StandInServer.Request request : server.requests()) System.out.println("  " + request.method + " " + request.path);
                    // Returns after the first change of screen; if no activity starts within the
                    // 20 passes, only the first screen is printed.
                    return;
                }
            }
        } finally {
            System.clearProperty("app.server");
            server.stop();
        }
    }

    private static void print(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("Screen: " + activity.getClass().getName());
        for (String text : texts) System.out.println("  " + text);
    }

    private static void collect(View view, List<String> texts) {
        // A hidden view is skipped with its whole subtree, so texts in gone or invisible groups do
        // not appear.
        if (!view.isShown()) return;
        // Empty texts are left out, and texts are collected depth first in the order of the view
        // tree.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
