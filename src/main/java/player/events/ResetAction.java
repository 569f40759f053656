/*
 * Stateless ListenerSet event for video shutdown. Unlike MessageBundleReader.invoke, which pairs
 * onDecoderReleased with onAudioDisabled, this event pairs it with the video callback.
 */
package player.events;

import decoder.DecoderStats;
import player.events.AnalyticsListener.EventTime;
import playerutil.ListenerSet;

public final class ResetAction implements ListenerSet.Event {
    public ResetAction(EventTime eventTime, DecoderStats stats) {
    }

    /**
     * Calls onVideoDisabled before onDecoderReleased on each listener.
     */
    @Override
    public final void invoke(Object obj) {
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        analyticsListener.onVideoDisabled();
        analyticsListener.onDecoderReleased();
    }
}
