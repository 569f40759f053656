package player.events;

import decoder.DecoderStats;
import player.events.AnalyticsListener.EventTime;
import util.ListenerSet;

public final class ResetAction implements ListenerSet.Event {
    public ResetAction(EventTime eventTime, DecoderStats stats) {
    }

    /**
     * Calls q0 before T on each listener.
     */
    @Override
    public final void a(Object obj) {
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        analyticsListener.q0();
        analyticsListener.T();
    }
}
