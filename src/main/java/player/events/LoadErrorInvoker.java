/*
 * Carries the MediaLoadData of a load error event and, when invoked on a listener, passes it to
 * onLoadEventInfo.
 */
package player.events;

import java.io.IOException;

import playerutil.ListenerSet;
import source.LoadEventInfo;
import source.MediaLoadData;

public final class LoadErrorInvoker implements ListenerSet.Event {
    public final MediaLoadData mediaLoadData;

    public LoadErrorInvoker(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean canceled) {
        this.mediaLoadData = mediaLoadData;
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onLoadEventInfo(this.mediaLoadData);
    }
}
