/*
 * Runs when a ListenerSet iteration finishes and reports the batch to the given AnalyticsListener
 * as a single onEvents call.
 */
package player.events;

import player.Player;
import playerutil.FlagSet;
import playerutil.ListenerSet;

public final class EventsDispatcher implements ListenerSet.IterationFinishedEvent {
    public final AnalyticsCollector collector;
    public final Player player;

    public EventsDispatcher(AnalyticsCollector collector, Player player) {
        this.collector = collector;
        this.player = player;
    }

    /**
     * Builds a new Events from the finished FlagSet and the collector's eventTimes, so the
     * listener receives a copy filtered to the raised flags.
     */
    @Override
    public final void onIterationFinished(Object obj, FlagSet flags) {
        ((AnalyticsListener) obj).onEvents(this.player, new AnalyticsListener.Events(flags, this.collector.eventTimes));
    }
}
