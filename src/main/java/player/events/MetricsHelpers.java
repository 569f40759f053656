/*
 * Static wrappers over two platform APIs: a checksum request for an installed package, and a
 * dropped video frame count on PlaybackMetrics.
 */
package player.events;

import android.content.pm.PackageManager;
import android.media.metrics.PlaybackMetrics;

import com.google.android.gms.internal.ads.rd;

import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;

public final class MetricsHelpers {
    public static void requestChecksums(PackageManager packageManager, String packageName, ArrayList certificates, rd listener) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        // Requests checksums without splits (includeSplits false), with required type mask 8, and
        // passes the listener through. An unknown package name raises NameNotFoundException.
        packageManager.requestChecksums(packageName, false, 8, certificates, listener);
    }

    public static void setVideoFramesDroppedCount(PlaybackMetrics.Builder builder, int count) {
        builder.setVideoFramesDropped(count);
    }
}
