package com.brirebex.waterer.operator.support;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.StandInServer;

/** Starts the stand-in back end of stubs/server for a test and points the app at it. */
public final class Backend {

    private Backend() {
    }

    /** A server on a free loopback port with the given seed (a path from the project root). */
    public static StandInServer start(String seed) throws Exception {
        StandInServer server = new StandInServer(seed, 0).start();
        System.setProperty("operator.server.url", "http://127.0.0.1:" + server.getPort());
        return server;
    }

    /** Runs the main looper until the app's requests have come back and the condition holds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                App.settle();
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out waiting for the app");
    }
}
