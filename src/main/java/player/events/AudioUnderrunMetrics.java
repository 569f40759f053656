/*
 * Static one-line bridge that writes an audio underrun count into a PlaybackMetrics.Builder
 * unchanged.
 */
package player.events;

import android.media.metrics.PlaybackMetrics;

public final class AudioUnderrunMetrics {
    public static void setAudioUnderrunCount(PlaybackMetrics.Builder builder, int count) {
        builder.setAudioUnderrunCount(count);
    }
}
