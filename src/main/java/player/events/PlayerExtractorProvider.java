/*
 * Gives one stateless object several roles. It fires onDownstreamFormatChanged on an
 * AnalyticsListener, releases a CompositeSource child's source as a Consumer, supplies a single
 * ContainerExtractor as an ExtractorsFactory, and rebuilds a MediaItem.LiveConfiguration from a
 * Bundle.
 */
package player.events;

import android.net.Uri;
import android.os.Bundle;

import com.google.android.material.textfield.TextInputLayout;

import java.util.Map;

import containers.ContainerExtractor;
import extractor.Extractor;
import extractor.ExtractorsFactory;
import player.Bundleable;
import player.MediaItem;
import playerutil.Consumer;
import playerutil.ListenerSet;
import source.CompositeSource;

public final class PlayerExtractorProvider implements ListenerSet.Event, Bundleable.Creator, ExtractorsFactory, Consumer, TextInputLayout.f_2 {
    public PlayerExtractorProvider() {
    }

    /**
     * Appends the int in decimal to the string; for example, concat("track", 3) gives "track3".
     */
    public static String concat(String s, int value) {
        return new StringBuilder(s).append(value).toString();
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onDownstreamFormatChanged();
    }

    /**
     * Expects a CompositeSource.Child; any other object fails the cast with ClassCastException.
     */
    @Override
    public final void accept(Object obj) {
        ((CompositeSource.Child) obj).source.release();
    }

    public final Extractor[] createExtractors() {
        return new Extractor[]{new ContainerExtractor()};
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        // Reads five values from keys built by keyForField(0) through keyForField(4). When a key
        // is missing, the three longs fall back to -9223372036854775807 and the two floats to
        // -3.4028235E38, so an empty bundle still yields a configuration.
        return new MediaItem.LiveConfiguration(bundle.getLong(MediaItem.LiveConfiguration.keyForField(0), -9223372036854775807L),
                bundle.getLong(MediaItem.LiveConfiguration.keyForField(1), -9223372036854775807L),
                bundle.getLong(MediaItem.LiveConfiguration.keyForField(2), -9223372036854775807L),
                bundle.getFloat(MediaItem.LiveConfiguration.keyForField(3), -3.4028235E38f),
                bundle.getFloat(MediaItem.LiveConfiguration.keyForField(4), -3.4028235E38f));
    }

    @Override
    public final Extractor[] createExtractors(Uri uri, Map map) {
        return createExtractors();
    }

    public PlayerExtractorProvider(AnalyticsListener.EventTime eventTime, int code, long firstValue, long secondValue) {
    }
}
