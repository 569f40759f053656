/*
 * Fires onMediaPeriodReleased as a ListenerSet.Event and also holds static helpers for hashing,
 * parcel reading and string building.
 */
package player.events;

import android.os.Parcel;

import com.google.android.gms.internal.ads.yd;

import dynamic.RemoteObject;
import playerutil.ListenerSet;
import source.LoadEventInfo;
import source.MediaLoadData;

public final class ListenerInvoker implements ListenerSet.Event {
    public ListenerInvoker(AnalyticsListener.EventTime eventTime, LoadEventInfo sourceInfo, MediaLoadData loadInfo) {
    }

    /**
     * Adds the seed to the string's hash, then multiplies, with int overflow wrapping silently.
     * For example, "a" (hash 97) with seed 3 and multiplier 31 gives (97 + 3) * 31 = 3100.
     */
    public static int hashCombine(String text, int seed, int multiplier) {
        return (text.hashCode() + seed) * multiplier;
    }

    public static RemoteObject readBinderAndCheck(Parcel parcel, Parcel parcel1) {
        RemoteObject remoteObject = RemoteObject.Stub.asInterface(parcel.readStrongBinder());
        yd.b(parcel1);
        return remoteObject;
    }

    public static StringBuilder newBuilderWith(String s) {
        return new StringBuilder().append(s);
    }

    @Override
    public void invoke(Object obj) {
        ((AnalyticsListener) obj).onMediaPeriodReleased();
    }
}
