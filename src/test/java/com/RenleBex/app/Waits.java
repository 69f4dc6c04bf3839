/*
 * Polls a condition while running the main looper, so callbacks posted by background threads get
 * to run. It fails after ten seconds.
 */
package com.RenleBex.app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/**
 * Lets work on other threads finish: runs the main looper until the condition holds.
 */
public class Waits {
    public static void until(BooleanSupplier condition) {
        // Deadline of 10 000 ms from the first call.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Idling first lets posted main-thread work run before each check, so a condition that
            // is already true after one idle returns without sleeping.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                // Sleeping between rounds gives other threads time to post their results.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt becomes a test failure rather than being swallowed.
                throw new AssertionError(e);
            }
        }
    }
}
