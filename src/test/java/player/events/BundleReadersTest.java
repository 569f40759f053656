/*
 * Robolectric checks of Bundle readers that rebuild player objects, and of cursor functions that
 * read SQLite results. Bundle keys are short base-36 strings, absent keys fall back to defaults,
 * and nested objects arrive as sub-bundles or lists of bundles. The cursor tests use an in-memory
 * two-column table and check the row-joining and single-value readers on filled and empty results.
 */
package player.events;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ads.AdPlaybackState;
import player.Format;
import player.MediaItem;
import player.Timeline;
import player.Tracks;
import text.Cue;
import text.CueGroup;

@RunWith(RobolectricTestRunner.class)
public class BundleReadersTest {
    @Test
    public void formatReadsBase36KeysWithDefaultsAndInitDataToFirstGap() {
        Bundle bundle = new Bundle();
        bundle.putString("0", "id");
        bundle.putInt("b", 512);
        bundle.putInt("6", 900);
        // Initialisation data is read from c_0, c_1 and onward until the first missing index. With
        // c_2 absent, c_3 is ignored and the list holds two entries.
        bundle.putByteArray("c_0", new byte[]{1});
        bundle.putByteArray("c_1", new byte[]{2});
        bundle.putByteArray("c_3", new byte[]{4});
        Format format = (Format) new MessageBundleReader().fromBundle(bundle);
        assertEquals("id", format.a);
        assertEquals(512, format.m);
        assertEquals(900, format.h);
        // Fields with no key keep the values of the default Format.G.
        assertEquals(Format.G.q, format.q);
        assertEquals(Format.G.p, format.p);
        assertEquals(2, format.n.size());
        assertArrayEquals(new byte[]{2}, format.n.get(1));
    }

    @Test
    public void cueAppliesPairedKeysOnlyTogether() {
        Bundle bundle = new Bundle();
        bundle.putCharSequence("0", "hi");
        // The float at "4" is applied only together with a partner key that is absent here, so e
        // keeps the Cue.r value. "a", "9" and "d" are each applied on their own.
        bundle.putFloat("4", 0.5f);
        bundle.putFloat("a", 12f);
        bundle.putInt("9", 1);
        bundle.putInt("d", 7);
        Cue cue = (Cue) new CaptionBundleReader().fromBundle(bundle);
        assertEquals("hi", cue.a.toString());
        assertEquals(Cue.r.e, cue.e, 0f);
        assertEquals(12f, cue.k, 0f);
        assertEquals(1, cue.j);
        assertEquals(7, cue.o);
        // Without key "e" the flag n is false; adding e = true sets it.
        assertFalse(cue.n);
        bundle.putBoolean("e", true);
        assertTrue(((Cue) new CaptionBundleReader().fromBundle(bundle)).n);
    }

    @Test
    public void containersRebuildTheirParts() {
        Bundle cue = new Bundle();
        cue.putCharSequence("0", "line");
        Bundle group = new Bundle();
        group.putParcelableArrayList("0", new ArrayList<>(List.of(cue)));
        // A list of cue bundles under "0" becomes the cues in order; a bundle without that key
        // gives an empty list rather than null.
        CueGroup cues = (CueGroup) new ExtractorProvider().fromBundle(group);
        assertEquals("line", cues.cues.get(0).a.toString());
        assertTrue(((CueGroup) new ExtractorProvider().fromBundle(new Bundle())).cues.isEmpty());

        Bundle live = new Bundle();
        live.putLong("1", 300L);
        MediaItem.LiveConfiguration config = (MediaItem.LiveConfiguration) new PlayerExtractorProvider().fromBundle(live);
        assertEquals(300L, config.minOffsetMs);
        // The unset target offset reads back as -9223372036854775807, which is Long.MIN_VALUE + 1.
        // The window's duration below defaults to the same value.
        assertEquals(-9223372036854775807L, config.targetOffsetMs);

        Bundle window = new Bundle();
        window.putBoolean("8", true);
        // The live bundle is nested under "7" and rebuilt with it, so its min offset of 300
        // appears in the window.
        window.putBundle("7", live);
        window.putInt("b", 4);
        Timeline.Window w = (Timeline.Window) new DatabaseComponents().fromBundle(window);
        assertTrue(w.isPlaceholder);
        assertEquals(300L, w.liveConfiguration.minOffsetMs);
        assertEquals(4, w.firstPeriodIndex);
        assertEquals(-9223372036854775807L, w.durationUs);

        Bundle period = new Bundle();
        period.putInt("0", 3);
        Timeline.Period p = (Timeline.Period) new PlayerInfoHelper().fromBundle(period);
        assertEquals(3, p.windowIndex);
        // An absent ad state yields the shared AdPlaybackState.NONE instance, checked by identity.
        assertSame(AdPlaybackState.NONE, p.adPlaybackState);

        Bundle trackGroup = new Bundle();
        // Two empty format bundles give a trackSupport array of length 2 filled with zeros.
        trackGroup.putParcelableArrayList("0", new ArrayList<>(List.of(new Bundle(), new Bundle())));
        Bundle tracks = new Bundle();
        tracks.putBundle("0", trackGroup);
        Tracks.Group g = (Tracks.Group) new TrackGroupBundleHelper().fromBundle(tracks);
        assertArrayEquals(new int[2], g.trackSupport);
    }

    @Test
    public void eventStoreCursorFunctions() {
        // create(null) opens a throwaway in-memory database.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE t (b BLOB, n INTEGER)");
        db.execSQL("INSERT INTO t VALUES (?, ?)", new Object[]{new byte[]{1, 2, 3}, 42});
        db.execSQL("INSERT INTO t VALUES (?, ?)", new Object[]{new byte[]{4, 5, 6, 7, 8}, 43});
        try (Cursor cursor = db.rawQuery("SELECT b FROM t ORDER BY n", null)) {
            // Blobs from rows 42 and 43 are joined in query order: 3 + 5 = 8 bytes.
            assertArrayEquals(new byte[]{1, 2, 3, 4, 5, 6, 7, 8}, (byte[]) new BlobConcatenator().apply(cursor));
        }
        try (Cursor cursor = db.rawQuery("SELECT n FROM t ORDER BY n", null)) {
            // MessageBundleReader.apply returns the first row's integer as a Long, or null when
            // there is no row; CaptionBundleReader.apply returns 0 for the same empty result.
            assertEquals(42L, new MessageBundleReader().apply(cursor));
        }
        try (Cursor cursor = db.rawQuery("SELECT n FROM t WHERE n < 0", null)) {
            assertNull(new MessageBundleReader().apply(cursor));
        }
        try (Cursor cursor = db.rawQuery("SELECT n FROM t WHERE n < 0", null)) {
            assertEquals(0L, new CaptionBundleReader().apply(cursor));
        }
        db.close();
    }
}
