/*
 * Static one-line bridge that writes a network transfer duration, in milliseconds, into a
 * PlaybackMetrics.Builder.
 */
package player.events;

import android.media.metrics.PlaybackMetrics;

public final class NetworkDurationMetrics {
    public static void setNetworkTransferDurationMillis(PlaybackMetrics.Builder builder, long durationMs) {
        builder.setNetworkTransferDurationMillis(durationMs);
    }
}
