/*
 * Static one-line bridge that writes a network byte count into a PlaybackMetrics.Builder.
 */
package player.events;

import android.media.metrics.PlaybackMetrics;

public final class NetworkBytesMetrics {
    public static void setNetworkBytesRead(PlaybackMetrics.Builder builder, long bytes) {
        builder.setNetworkBytesRead(bytes);
    }
}
