/*
 * Provides a string-join helper, a one-entry map builder and a ListenerSet event that forwards
 * onIsLoadingChanged().
 */
package player.events;

import java.util.HashMap;

import player.events.AnalyticsListener.EventTime;
import registry.TypeHandler;
import playerutil.ListenerSet;

public final class MapBuilder implements ListenerSet.Event {
    public MapBuilder(EventTime eventTime, boolean z) {
    }

    public static String joinInts(String prefix, int first, String middle, int second) {
        // For example, joinInts("a", 1, "-", 2) returns "a1-2".
        return new StringBuilder(prefix).append(first).append(middle).append(second).toString();
    }

    public static HashMap singletonMap(Class cls, TypeHandler handler) {
        // Returns a new mutable HashMap holding only the cls-to-handler entry, so callers can add
        // more entries.
        HashMap hashMap = new HashMap();
        hashMap.put(cls, handler);
        return hashMap;
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onIsLoadingChanged();
    }
}
