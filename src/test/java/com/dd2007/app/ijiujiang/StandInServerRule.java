package com.dd2007.app.ijiujiang;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dd2007.app.ijiujiang.tools.DoubleClick;

import org.junit.rules.ExternalResource;

import java.util.function.BooleanSupplier;

import standin.StandInServer;

/**
 * Starts the stand-in server for one test and points the app at it through the "app.server" setting; clears the
 * click throttles that static fields carry from one test to the next.
 */
public class StandInServerRule extends ExternalResource {

    public final StandInServer server = new StandInServer();

    @Override
    protected void before() throws Throwable {
        enableClicks();
        DoubleClick.locationId = -1;
        DoubleClick.lastClickTime = 0;
        resetMultiClick();
        server.start(0);
        System.setProperty("app.server", server.url());
    }

    @Override
    protected void after() {
        System.clearProperty("app.server");
        server.stop();
    }

    /**
     * ButterKnife's DebouncingOnClickListener turns clicks off in a static flag and on again from a main-looper
     * post; a test that ends right after such a click would leave clicks off for the next test in the sandbox.
     */
    public static void enableClicks() {
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** MultiClickUtil drops a click that comes within a second of the last one, which another test may have made. */
    private static void resetMultiClick() {
        try {
            java.lang.reflect.Field last = com.dd2007.app.ijiujiang.tools.MultiClickUtil.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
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
