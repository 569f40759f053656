/*
 * Fires onAudioInputFormatChanged as a ListenerSet.Event and rebuilds a Tracks.Group from a Bundle
 * as a Bundleable.Creator; it also has two static helpers.
 */
package player.events;

import android.os.Bundle;

import java.util.HashMap;

import player.Bundleable;
import player.Tracks;
import playerutil.ListenerSet;
import source.TrackGroup;

public final class TrackGroupBundleHelper implements ListenerSet.Event, Bundleable.Creator {
    public TrackGroupBundleHelper() {
    }

    /**
     * Always throws NullPointerException through throw null, whatever arguments are passed.
     */
    public static void fail(int first, int second, Class type) {
        throw null;
    }

    /**
     * Puts four key-value pairs in argument order, autoboxing the ints. A repeated key keeps the
     * later value; for example, if firstKey equals thirdKey, the map ends up holding thirdValue.
     */
    public static void putEntries(int firstValue, HashMap map, String firstKey, int secondValue, String secondKey, int thirdValue, String thirdKey, int fourthValue, String fourthKey) {
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
        map.put(thirdKey, thirdValue);
        map.put(fourthKey, fourthValue);
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onAudioInputFormatChanged();
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        Bundleable.Creator creator = TrackGroup.CREATOR;
        Bundle groupBundle = bundle.getBundle(Integer.toString(0, 36));
        // The track group under key "0" is required; without it, this null check throws
        // NullPointerException.
        groupBundle.getClass();
        TrackGroup trackGroup = (TrackGroup) creator.fromBundle(groupBundle);
        int[] intArray = bundle.getIntArray(Integer.toString(1, 36));
        // Missing support levels default to zeros and missing selection flags to false, one per
        // track; for example, a 3-track group yields {0,0,0} and {false,false,false}.
        int[] supports = new int[trackGroup.length];
        if (intArray != null) {
            supports = intArray;
        }
        boolean[] booleanArray = bundle.getBooleanArray(Integer.toString(3, 36));
        boolean[] selected = new boolean[trackGroup.length];
        if (booleanArray != null) {
            selected = booleanArray;
        }
        // The boolean under key "4" defaults to false when absent.
        return new Tracks.Group(trackGroup, bundle.getBoolean(Integer.toString(4, 36), false), supports, selected);
    }

    public TrackGroupBundleHelper(AnalyticsListener.EventTime eventTime, boolean enabled) {
    }
}
