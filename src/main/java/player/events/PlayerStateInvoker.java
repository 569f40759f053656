/*
 * As a ListenerSet.Event, calls onLoadStartedLegacy, onPlayerPrepared and onTimelineChangedLegacy
 * on the listener, in that order.
 */
package player.events;

import playerutil.ListenerSet;

public final class PlayerStateInvoker implements ListenerSet.Event {
    public PlayerStateInvoker(AnalyticsListener.EventTime eventTime, String name, long startMs, long durationMs) {
    }

    @Override
    public final void invoke(Object obj) {
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        analyticsListener.onLoadStartedLegacy();
        analyticsListener.onPlayerPrepared();
        analyticsListener.onTimelineChangedLegacy();
    }
}
