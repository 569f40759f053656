/*
 * Stateless ListenerSet event. invoke casts each listener to AnalyticsListener, so a listener of
 * any other type fails with ClassCastException.
 */
package player.events;

import player.events.AnalyticsListener.EventTime;
import playerutil.ListenerSet;

/**
 * Event that makes each AnalyticsListener receive onPlayerReleased().
 */
public final class ReleaseAction implements ListenerSet.Event {
    public ReleaseAction(EventTime eventTime) {
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onPlayerReleased();
    }
}
