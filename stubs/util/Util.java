// Stand-in for the media library's Util: the platform's SDK level.
package util;

import android.os.Build;

public final class Util {
    public static final int a = Build.VERSION.SDK_INT;
}
