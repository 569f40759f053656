/*
 * Acts as a ListenerSet.Event that reports a stored VideoSize, and as a Deferred handler that
 * calls connect on the Connector its Provider returns.
 */
package player.events;

import connector.Connector;
import inject.Deferred;
import inject.Provider;
import playerutil.ListenerSet;
import video.VideoSize;

public final class VideoSizeChangedInvoker implements ListenerSet.Event, Deferred.DeferredHandler {
    public final Object first;
    public final Object second;

    public VideoSizeChangedInvoker(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void handle(Provider provider) {
        ((Connector) provider.get()).connect();
    }

    @Override
    public final void invoke(Object obj) {
        // second must be a VideoSize. A null size still reaches onVideoSizeChanged, but then the
        // width read throws NullPointerException before onPlaybackParametersChangedLegacy runs.
        VideoSize videoSize = (VideoSize) this.second;
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        analyticsListener.onVideoSizeChanged(videoSize);
        int width = videoSize.width;
        analyticsListener.onPlaybackParametersChangedLegacy();
    }
}
