package flc.ast;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import stark.common.basic.utils.FastClickUtil;

/** Runs the main looper while background work (loaders, sockets) finishes, for up to ten seconds. */
public class Wait {

    public static void until(BooleanSupplier condition) throws InterruptedException {
        // Up to 500 tries of 20 ms, about ten seconds in all, stopping as soon as the condition
        // holds.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails the test if the condition is still false after the last try.
        assertTrue(condition.getAsBoolean());
    }

    /** Robolectric restarts the clock for each test; the double-tap guard's last click must go with it. */
    public static void forgetLastClick() throws ReflectiveOperationException {
        Field last = FastClickUtil.class.getDeclaredField("sLastClickTime");
        last.setAccessible(true);
        // Halved so that the clock minus this value cannot overflow a long, while the gap still
        // reads as huge.
        last.setLong(null, Long.MIN_VALUE / 2);
    }
}
