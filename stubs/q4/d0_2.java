// Stand-in for the media engine's utilities: SDK level, microseconds to milliseconds, clamping.
package q4;

import android.os.Build;

public final class d0_2 {
    public static final int a = Build.VERSION.SDK_INT;

    /** Microseconds to milliseconds; C.TIME_UNSET and C.TIME_END_OF_SOURCE stay as they are. */
    public static long E(long timeUs) {
        return timeUs == -9223372036854775807L || timeUs == Long.MIN_VALUE ? timeUs : timeUs / 1000;
    }

    public static int g(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }
}
