/*
 * Keeps the discontinuity reason and, when invoked, calls onPlayerRepreparing before
 * onPositionDiscontinuity with that reason.
 */
package player.events;

import player.Player;
import playerutil.ListenerSet;

public final class PositionDiscontinuityInvoker implements ListenerSet.Event {
    /**
     * Passed to the listener exactly as it was received by the constructor.
     */
    public final int reason;

    public PositionDiscontinuityInvoker(int reason, Player.PositionInfo oldPosition, Player.PositionInfo newPosition, AnalyticsListener.EventTime eventTime) {
        this.reason = reason;
    }

    @Override
    public final void invoke(Object obj) {
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        analyticsListener.onPlayerRepreparing();
        analyticsListener.onPositionDiscontinuity(this.reason);
    }
}
