/*
 * Stores the rendered output object and, when invoked as a ListenerSet.Event, calls
 * onRenderedFirstFrame on the listener.
 */
package player.events;

import playerutil.ListenerSet;

public final class RenderedFirstFrameInvoker implements ListenerSet.Event {
    public final Object output;

    public RenderedFirstFrameInvoker(AnalyticsListener.EventTime eventTime, Object output, long renderTimeMs) {
        this.output = output;
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onRenderedFirstFrame();
    }
}
