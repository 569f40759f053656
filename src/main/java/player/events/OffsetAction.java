/*
 * Captures dropped-frame data at construction and gives the same values to every AnalyticsListener
 * the event visits.
 */
package player.events;

import player.events.AnalyticsListener.EventTime;
import playerutil.ListenerSet;

public final class OffsetAction implements ListenerSet.Event {
    public final long timestamp;
    public final EventTime eventTime;
    /**
     * All three fields are final, so one instance delivers identical values on every invoke call.
     */
    public final int count;

    public OffsetAction(EventTime eventTime, int count, long timestamp, long extra) {
        this.eventTime = eventTime;
        this.count = count;
        this.timestamp = timestamp;
    }

    /**
     * Passes the stored eventTime, count and timestamp to onDroppedVideoFrames in that order.
     */
    @Override
    public final void invoke(Object obj) {
        long timestamp = this.timestamp;
        ((AnalyticsListener) obj).onDroppedVideoFrames(this.eventTime, this.count, timestamp);
    }
}
