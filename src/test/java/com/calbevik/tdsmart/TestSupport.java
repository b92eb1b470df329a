/*
 * waitUntil alternates 50 ms of main-looper time with 20 ms of real sleep, letting worker threads
 * progress while their posts to the main thread get run.
 */
package com.calbevik.tdsmart;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Starts the stand-in server and waits on the paused main looper while background work runs. */
public final class TestSupport {
    private TestSupport() {
    }

    public static void startStandIn() {
        standin.ApiStandIn.start();
    }

    public static void waitUntil(String what, BooleanSupplier condition) {
        // The 15 s wall-clock deadline makes a condition that never holds fail the test instead of
        // hanging it.
        long end = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
