/*
 * Fires onPlayerError on a listener, passing the error object held in second.
 */
package player.events;

import player.PlaybackException;
import playerutil.ListenerSet;

public final class PlayerErrorInvoker implements ListenerSet.Event {
    public final Object first;
    public final Object second;

    public PlayerErrorInvoker(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /**
     * second must hold a PlaybackException or null, because invoke casts it before the call.
     */
    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onPlayerError((PlaybackException) this.second);
    }
}
