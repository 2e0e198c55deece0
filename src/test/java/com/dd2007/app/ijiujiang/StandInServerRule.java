package com.dd2007.app.ijiujiang;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.rules.ExternalResource;

import java.util.function.BooleanSupplier;

import standin.StandInServer;

/** Starts the stand-in server for one test and points the app at it through the "app.server" setting. */
public class StandInServerRule extends ExternalResource {

    public final StandInServer server = new StandInServer();

    @Override
    protected void before() throws Throwable {
        server.start(0);
        System.setProperty("app.server", server.url());
    }

    @Override
    protected void after() {
        System.clearProperty("app.server");
        server.stop();
    }

    /** Runs the main looper until the condition holds (answers arrive from network threads), 5 s at most. */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
