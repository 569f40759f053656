package player.events;

import player.events.AnalyticsListener.EventTime;
import util.ListenerSet;

public final class StringAction implements ListenerSet.Event {
    public StringAction(EventTime eventTime, String str) {
    }

    /**
     * Forwards a bare b0() call; the listener gets no arguments from this event.
     */
    @Override
    public final void a(Object obj) {
        ((AnalyticsListener) obj).b0();
    }
}
