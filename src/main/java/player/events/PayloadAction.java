package player.events;

import decoder.DecoderStats;
import player.events.AnalyticsListener.EventTime;
import util.ListenerSet;

public final class PayloadAction implements ListenerSet.Event {
    public final DecoderStats callback;

    public PayloadAction(EventTime eventTime, DecoderStats callback) {
        this.callback = callback;
    }

    /**
     * Delivers b(callback) before y(), so listeners see the stats before the second notification.
     */
    @Override
    public final void a(Object obj) {
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        analyticsListener.b(this.callback);
        analyticsListener.y();
    }
}
