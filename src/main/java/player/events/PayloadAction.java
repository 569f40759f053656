/*
 * A ListenerSet event that carries one DecoderStats object and reports it to each
 * AnalyticsListener as part of decoder and video enablement.
 */
package player.events;

import decoder.DecoderStats;
import player.events.AnalyticsListener.EventTime;
import playerutil.ListenerSet;

public final class PayloadAction implements ListenerSet.Event {
    /**
     * Set once in the constructor; every invoke call passes this same reference.
     */
    public final DecoderStats callback;

    public PayloadAction(EventTime eventTime, DecoderStats callback) {
        this.callback = callback;
    }

    /**
     * Delivers onDecoderEnabled(callback) before onVideoEnabled(), so listeners see the stats before the second notification.
     */
    @Override
    public final void invoke(Object obj) {
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        analyticsListener.onDecoderEnabled(this.callback);
        analyticsListener.onVideoEnabled();
    }
}
