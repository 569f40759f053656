/*
 * Static one-line bridge that writes a count of played video frames into a
 * PlaybackMetrics.Builder.
 */
package player.events;

import android.media.metrics.PlaybackMetrics;

public final class VideoFramesPlayedMetrics {
    public static void setVideoFramesPlayedCount(PlaybackMetrics.Builder builder, int count) {
        builder.setVideoFramesPlayed(count);
    }
}
