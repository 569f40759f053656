package player.events;

import android.os.SystemClock;
import android.util.SparseArray;

import player.Player;
import playerutil.ListenerSet;

/**
 * Records when each event flag was raised and sends the events to the analytics listeners, which
 * see each iteration's flags through onEvents.
 */
public class AnalyticsCollector {
    public final Player player;
    /**
     * One entry per flag, holding the latest time it was raised. A later event with the same flag
     * overwrites it.
     */
    public final SparseArray<AnalyticsListener.EventTime> eventTimes = new SparseArray<>();
    public final ListenerSet listeners;

    public AnalyticsCollector(Player player) {
        this.player = player;
        this.listeners = new ListenerSet(new EventsDispatcher(this, player));
    }

    public void addListener(AnalyticsListener listener) {
        listeners.add(listener);
    }

    /**
     * EventTime of the player's current state: now, its timeline, window, position and buffer.
     */
    public AnalyticsListener.EventTime generateCurrentPlayerMediaPeriodEventTime() {
        // Read once, so the event fields and the current fields carry the same position.
        long position = player.currentPosition;
        return new AnalyticsListener.EventTime(SystemClock.elapsedRealtime(), player.currentTimeline, player.currentWindowIndex, null, position, player.currentTimeline, player.currentWindowIndex, null, position, player.totalBufferedDuration);
    }

    /**
     * Records the time under the flag, then sends the event to every listener.
     */
    public void sendEvent(AnalyticsListener.EventTime eventTime, int flag, ListenerSet.Event event) {
        // Stored before dispatch, so anything reading eventTimes for this flag during sending sees
        // this event's time.
        eventTimes.put(flag, eventTime);
        listeners.sendEvent(flag, event);
    }
}
