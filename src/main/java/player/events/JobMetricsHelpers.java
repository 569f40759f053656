/*
 * Two static one-call bridges: one marks a JobInfo.Builder as expedited, and the other passes a
 * stream source value into a PlaybackMetrics.Builder.
 */
package player.events;

import android.app.job.JobInfo;
import android.media.metrics.PlaybackMetrics;

public final class JobMetricsHelpers {
    public static void setExpeditedJob(JobInfo.Builder builder) {
        builder.setExpedited(true);
    }

    public static void setStreamSource(PlaybackMetrics.Builder builder, int source) {
        builder.setStreamSource(source);
    }
}
