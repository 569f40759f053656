// Stand-in for the base library's platform version check.
package platform;

import android.os.Build;

public final class PlatformVersion {
    /** Android 8.0 (API 26) or later. */
    public static boolean isRecent() {
        return Build.VERSION.SDK_INT >= 26;
    }
}
