/*
 * A stateless ListenerSet event that signals decoder startup. invoke makes three no-argument calls
 * per listener and passes none of the constructor's values on.
 */
package player.events;

import player.events.AnalyticsListener.EventTime;
import playerutil.ListenerSet;

public final class StartupAction implements ListenerSet.Event {
    public StartupAction(EventTime eventTime, String str, long j, long j2) {
    }

    /**
     * Calls onAudioDecoderInitialized, onVideoDecoderInitialized and onAudioPositionAdvancing in
     * this fixed order on each listener.
     */
    @Override
    public final void invoke(Object obj) {
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        analyticsListener.onAudioDecoderInitialized();
        analyticsListener.onVideoDecoderInitialized();
        analyticsListener.onAudioPositionAdvancing();
    }
}
