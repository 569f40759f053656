package player.events;

import player.events.AnalyticsListener.EventTime;
import util.ListenerSet;

/**
 * Event that makes each AnalyticsListener receive G() with no arguments.
 */
public final class ReleaseAction implements ListenerSet.Event {
    public ReleaseAction(EventTime eventTime) {
    }

    @Override
    public final void a(Object obj) {
        ((AnalyticsListener) obj).G();
    }
}
