package player.events;

import player.events.AnalyticsListener.EventTime;
import util.ListenerSet;

public final class StartupAction implements ListenerSet.Event {
    public StartupAction(EventTime eventTime, String str, long j, long j2) {
    }

    /**
     * Calls N, a0 and l0 in this fixed order on each listener.
     */
    @Override
    public final void a(Object obj) {
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        analyticsListener.N();
        analyticsListener.a0();
        analyticsListener.l0();
    }
}
