/*
 * As a ListenerSet.Event, calls onAudioSinkUnderrunLegacy and then onAudioEnabled on the listener,
 * in that order.
 */
package player.events;

import playerutil.ListenerSet;

public final class PlaybackStateInvoker implements ListenerSet.Event {
    public PlaybackStateInvoker(AnalyticsListener.EventTime eventTime, int state) {
    }

    @Override
    public final void invoke(Object obj) {
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        analyticsListener.onAudioSinkUnderrunLegacy();
        analyticsListener.onAudioEnabled();
    }
}
