/*
 * Collects unrelated factories and helpers: a string join around a Fragment, a fixed iterator of
 * main dispatcher factories, a listener event forwarding onVideoFrameProcessingOffset(), an
 * extractors factory returning one StreamExtractor, a component provider that delegates to
 * DatabaseRegistrar, and a creator that rebuilds a Timeline.Window from a Bundle. The Window
 * creator first decodes the nested media-item and live-configuration bundles, then passes every
 * field to window.set in a single call.
 */
package player.events;

import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.firebase.database.DatabaseRegistrar;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.internal.MainDispatcherFactory;

import components.ComponentContainer;
import components.ComponentProvider;
import extractor.Extractor;
import extractor.ExtractorsFactory;
import formats.StreamExtractor;
import player.Bundleable;
import player.MediaItem;
import player.Timeline;
import player.events.AnalyticsListener.EventTime;
import playerutil.ListenerSet;

public final class DatabaseComponents implements ListenerSet.Event, ComponentProvider, Bundleable.Creator, ExtractorsFactory {
    public DatabaseComponents() {
    }

    public DatabaseComponents(int index, long time, EventTime eventTime) {
    }

    public static String joinWithFragment(String prefix, Fragment fragment, String suffix) {
        // The fragment goes in through StringBuilder.append(Object), so its toString() text, or
        // "null" for a null fragment, sits between prefix and suffix.
        return new StringBuilder(prefix).append(fragment).append(suffix).toString();
    }

    public static Iterator loadDispatcherFactories() {
        // The list holds exactly one AndroidDispatcherFactory. Any Throwable raised while building
        // it is rethrown as a ServiceConfigurationError that keeps the original message and cause.
        try {
            return Arrays.asList(new MainDispatcherFactory[]{new AndroidDispatcherFactory()}).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
    }

    public static void fail(Object object, int first, int second, int third) {
        throw null;
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onVideoFrameProcessingOffset();
    }

    public final Extractor[] createExtractors() {
        // Each call makes a new one-element array with a new StreamExtractor.
        return new Extractor[]{new StreamExtractor()};
    }

    @Override
    public final Object create(ComponentContainer container) {
        return DatabaseRegistrar.a(container);
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        MediaItem mediaItem;
        Timeline.Window window = new Timeline.Window();
        Bundle bundle2 = bundle.getBundle(Timeline.Window.keyForField(1));
        // A missing media-item bundle leaves mediaItem null instead of failing.
        if (bundle2 != null) {
            mediaItem = (MediaItem) MediaItem.CREATOR.fromBundle(bundle2);
        } else {
            mediaItem = null;
        }
        Bundle bundle3 = bundle.getBundle(Timeline.Window.keyForField(7));
        // Without a live-configuration bundle the window gets a null configuration. Inside the
        // bundle, missing long fields default to -9223372036854775807L and missing float fields to
        // negative Float.MAX_VALUE.
        MediaItem.LiveConfiguration liveConfiguration = bundle3 != null
                ? new MediaItem.LiveConfiguration(bundle3.getLong(MediaItem.LiveConfiguration.keyForField(0), -9223372036854775807L),
                bundle3.getLong(MediaItem.LiveConfiguration.keyForField(1), -9223372036854775807L),
                bundle3.getLong(MediaItem.LiveConfiguration.keyForField(2), -9223372036854775807L),
                bundle3.getFloat(MediaItem.LiveConfiguration.keyForField(3), -3.4028235E38F), bundle3.getFloat(MediaItem.LiveConfiguration.keyForField(4), -3.4028235E38F))
                : null;
        // Longs 2, 3, 4 and 10 default to the same long as above, long 9, long 13 and ints 11 and
        // 12 default to 0, and booleans 5 and 6 default to false. The uid is always
        // SINGLE_WINDOW_UID and the third argument is null.
        window.set(Timeline.Window.SINGLE_WINDOW_UID, mediaItem, (Object) null, bundle.getLong(Timeline.Window.keyForField(2), -9223372036854775807L), bundle.getLong(Timeline.Window.keyForField(3), -9223372036854775807L), bundle.getLong(Timeline.Window.keyForField(4), -9223372036854775807L), bundle.getBoolean(Timeline.Window.keyForField(5), false), bundle.getBoolean(Timeline.Window.keyForField(6), false), liveConfiguration, bundle.getLong(Timeline.Window.keyForField(9), 0), bundle.getLong(Timeline.Window.keyForField(10), -9223372036854775807L), bundle.getInt(Timeline.Window.keyForField(11), 0), bundle.getInt(Timeline.Window.keyForField(12), 0), bundle.getLong(Timeline.Window.keyForField(13), 0));
        // isPlaceholder is not among set's arguments, so it is assigned afterwards from key 8,
        // defaulting to false.
        window.isPlaceholder = bundle.getBoolean(Timeline.Window.keyForField(8), false);
        return window;
    }

    @Override
    public final Extractor[] createExtractors(Uri uri, Map map) {
        // Delegates to the no-argument overload, so every Uri and map gets the same one-extractor
        // result.
        return createExtractors();
    }
}
