/*
 * Maps status codes 1, 2 and 3 to the names OK, BAD_CONFIG and AUTH_ERROR, and as a ListenerSet
 * event sends one onPlaybackStateChanged() call to each listener.
 */
package player.events;

import player.events.AnalyticsListener.EventTime;
import playerutil.ListenerSet;

public final class AuthErrorAction implements ListenerSet.Event {
    public AuthErrorAction(int i, EventTime eventTime, boolean z) {
    }

    public static String describeStatus(int status) {
        if (status == 1) {
            return "OK";
        }
        if (status == 2) {
            return "BAD_CONFIG";
        }
        // Any code other than 1, 2 or 3, including 0 and negatives, returns the four-letter string
        // "null", not a null reference.
        if (status != 3) {
            return "null";
        }
        return "AUTH_ERROR";
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onPlaybackStateChanged();
    }
}
