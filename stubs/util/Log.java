// Stand-in for the media library's Log: a warning to the platform log.
package util;

public final class Log {
    public static void f(String tag, String message) {
        android.util.Log.w(tag, message);
    }
}
