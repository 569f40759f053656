/*
 * Holds a three-part string concatenation helper, a lookup from state numbers 1 to 5 to names, and
 * a listener event that announces input format changes through three no-argument callbacks.
 */
package player.events;

import decoder.ReuseEvaluation;
import player.Format;
import player.events.AnalyticsListener.EventTime;
import playerutil.ListenerSet;

public final class StateAction implements ListenerSet.Event {
    public StateAction(EventTime eventTime, Format format, ReuseEvaluation evaluation) {
    }

    public static String concat3(String first, String second, String third) {
        // concat3("a", "b", "c") returns "abc". A null second or third part appears as "null",
        // while a null first part throws NullPointerException from the StringBuilder constructor.
        return new StringBuilder(first).append(second).append(third).toString();
    }

    public static String describeState(int state) {
        if (state == 1) {
            return "ATTEMPT_MIGRATION";
        }
        if (state == 2) {
            return "NOT_GENERATED";
        }
        if (state == 3) {
            return "UNREGISTERED";
        }
        if (state == 4) {
            return "REGISTERED";
        }
        // States 0, 6 and above, and negative states all return the string "null", not a null
        // reference.
        if (state != 5) {
            return "null";
        }
        return "REGISTER_ERROR";
    }

    /**
     * Listeners receive onAudioInputFormatChanged, onVideoInputFormatChanged and
     * onDecoderInputFormatChanged in this order.
     */
    @Override
    public final void invoke(Object obj) {
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        analyticsListener.onAudioInputFormatChanged();
        analyticsListener.onVideoInputFormatChanged();
        analyticsListener.onDecoderInputFormatChanged();
    }
}
