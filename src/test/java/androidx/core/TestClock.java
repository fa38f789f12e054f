package androidx.core;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The screen tests' clock: runs the main looper in 50 ms steps, letting the stand-in server's answers in. */
public final class TestClock {
    /** Runs the main looper's clock for ms. */
    public static void run(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 50) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** Runs the clock until done holds, for 15 s of looper time at most. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            run(50);
        }
        assertTrue("not reached in time", done.getAsBoolean());
    }
}
