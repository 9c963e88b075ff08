package app.selrotra.ismdath.testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Runs the main looper until a condition holds: Parse answers on the main thread from its own threads. */
public final class Wait {
    private static final long TIMEOUT_MS = 20000;

    private Wait() {
    }

    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (true) {
            // a bounded step: a running animation keeps asking for frames, so idle() would not end
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Lets the message bar on screen run out its time, so that the next message shows at once:
     * Material's SnackbarManager holds a queued bar only weakly, and a garbage collection would
     * drop it.
     */
    public static void forMessageToGo() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
    }
}
