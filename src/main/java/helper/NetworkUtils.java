/*
 * Two static helpers: one checks whether a network is connected, the other downloads a url's whole
 * body as text.
 */
package helper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class NetworkUtils {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // A null network info means there is no active network, which counts as offline.
        return info != null && info.isConnected();
    }

    /**
     * Reads the whole body at the url as UTF-8 text.
     */
    public static String getJSONString(String url) throws IOException {
        // The read blocks until the body ends, so Android throws if it runs on the main thread; an
        // I/O failure is thrown to the caller.
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
