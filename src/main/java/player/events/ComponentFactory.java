/*
 * Groups a linear rescale helper, a concatenate-and-log helper, a listener event that forwards
 * onLoadCompletedLegacy(), and a component provider. The provider builds a
 * DefaultUserAgentPublisher from the container's LibraryVersion set and a single process-wide
 * GlobalLibraryVersionRegistrar.
 */
package player.events;

import java.util.Set;

import components.ComponentContainer;
import components.ComponentProvider;
import platforminfo.DefaultUserAgentPublisher;
import platforminfo.GlobalLibraryVersionRegistrar;
import platforminfo.LibraryVersion;
import player.events.AnalyticsListener.EventTime;
import source.LoadData;
import source.LoadInfo;
import playerutil.ListenerSet;
import util.Log;

public final class ComponentFactory implements ListenerSet.Event, ComponentProvider {
    public ComponentFactory() {
    }

    public ComponentFactory(EventTime eventTime, LoadInfo loadInfo, LoadData loadData) {
    }

    public static float rescale(float value, float origin, float scale, float offset) {
        // Subtracts origin, multiplies by scale, then adds offset: value 5, origin 1, scale 2 and
        // offset 3 give (5-1)*2+3 = 11.
        return (value - origin) * scale + offset;
    }

    public static void logJoined(String prefix, String suffix, String tag) {
        Log.f(tag, new StringBuilder(prefix).append(suffix).toString());
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onLoadCompletedLegacy();
    }

    @Override
    public final Object create(ComponentContainer container) {
        Set versions = container.d(LibraryVersion.class);
        // Double-checked lazy creation: the unlocked check avoids taking the lock once the shared
        // registrar exists, and the recheck under the class lock stops two threads from each
        // creating one.
        if (GlobalLibraryVersionRegistrar.b == null) {
            synchronized (GlobalLibraryVersionRegistrar.class) {
                if (GlobalLibraryVersionRegistrar.b == null) {
                    GlobalLibraryVersionRegistrar.b = new GlobalLibraryVersionRegistrar();
                }
            }
        }
        return new DefaultUserAgentPublisher(versions, GlobalLibraryVersionRegistrar.b);
    }
}
