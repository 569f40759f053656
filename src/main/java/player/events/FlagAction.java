/*
 * A ListenerSet event with no state. invoke casts the listener to AnalyticsListener, so any other
 * object causes a ClassCastException.
 */
package player.events;

import player.events.AnalyticsListener.EventTime;
import playerutil.ListenerSet;

public final class FlagAction implements ListenerSet.Event {
    public FlagAction(int i, EventTime eventTime, boolean z) {
    }

    /**
     * Forwards a bare onPlayWhenReadyChanged() call to each listener.
     */
    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onPlayWhenReadyChanged();
    }
}
