package player.events;

import player.events.AnalyticsListener.EventTime;
import util.ListenerSet;

public final class FlagAction implements ListenerSet.Event {
    public FlagAction(int i, EventTime eventTime, boolean z) {
    }

    /**
     * Forwards a bare W() call to each listener.
     */
    @Override
    public final void a(Object obj) {
        ((AnalyticsListener) obj).W();
    }
}
