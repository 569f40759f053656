package player.events;

import player.events.AnalyticsListener.EventTime;
import playerutil.ListenerSet;

public final class StringAction implements ListenerSet.Event {
    public StringAction(EventTime eventTime, String str) {
    }

    /**
     * Forwards a bare onAudioDecoderReleased() call; the listener gets no arguments from this event.
     */
    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onAudioDecoderReleased();
    }
}
