/*
 * Combines static utilities with three roles on a stateless object. It fires onLoadStarted as a
 * ListenerSet.Event, calls a DRM callback as a Consumer, and rebuilds a Timeline.Period from a
 * Bundle as a Bundleable.Creator.
 */
package player.events;

import android.os.Bundle;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;

import ads.AdPlaybackState;
import drm.DrmSessionEventListener;
import player.Bundleable;
import player.Timeline;
import playerutil.Consumer;
import playerutil.ListenerSet;

public final class PlayerInfoHelper implements ListenerSet.Event, Bundleable.Creator, Consumer {
    public PlayerInfoHelper() {
    }

    /**
     * Returns an iterator over a one-element list holding a new AndroidExceptionPreHandler. Any
     * Throwable raised while building it is rethrown as a ServiceConfigurationError with the same
     * message and cause.
     */
    public static Iterator exceptionHandlers() {
        try {
            return Arrays.asList(new CoroutineExceptionHandler[]{new AndroidExceptionPreHandler()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }

    /**
     * Copies the map first, so later changes to the map passed in do not show through the returned
     * read-only view.
     */
    public static Map unmodifiableCopy(HashMap map) {
        return Collections.unmodifiableMap(new HashMap<>(map));
    }

    /**
     * Always throws NullPointerException through throw null, whatever value is passed.
     */
    public static void fail(Object value) {
        throw null;
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onLoadStarted();
    }

    @Override
    public final void accept(Object obj) {
        ((DrmSessionEventListener.Callback) obj).call();
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        // Keys are Integer.toString(n, 36) for n from 0 to 4, which gives "0" through "4".
        int windowIndex = bundle.getInt(Integer.toString(0, 36), 0);
        long durationUs = bundle.getLong(Integer.toString(1, 36), -9223372036854775807L);
        long positionUs = bundle.getLong(Integer.toString(2, 36), 0L);
        boolean placeholder = bundle.getBoolean(Integer.toString(3, 36));
        // Without an ad bundle the period uses AdPlaybackState.NONE. Missing numeric keys fall
        // back to 0, -9223372036854775807 and 0, and placeholder falls back to false.
        Bundle adBundle = bundle.getBundle(Integer.toString(4, 36));
        AdPlaybackState adPlaybackState = adBundle != null ? (AdPlaybackState) AdPlaybackState.CREATOR.fromBundle(adBundle) : AdPlaybackState.NONE;
        Timeline.Period period = new Timeline.Period();
        // The first two arguments to set are passed as null.
        period.set(null, null, windowIndex, durationUs, positionUs, adPlaybackState, placeholder);
        return period;
    }

    public PlayerInfoHelper(AnalyticsListener.EventTime eventTime, long timeMs) {
    }
}
