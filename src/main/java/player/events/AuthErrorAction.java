package player.events;

import player.events.AnalyticsListener.EventTime;
import playerutil.ListenerSet;

public final class AuthErrorAction implements ListenerSet.Event {
    public AuthErrorAction(int i, EventTime eventTime, boolean z) {
    }

    /**
     * Codes 1 to 3 map to names; anything else yields the string "null", not a null reference.
     */
    public static String describeStatus(int i) {
        if (i == 1) {
            return "OK";
        }
        if (i == 2) {
            return "BAD_CONFIG";
        }
        if (i != 3) {
            return "null";
        }
        return "AUTH_ERROR";
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onPlaybackStateChanged();
    }
}
