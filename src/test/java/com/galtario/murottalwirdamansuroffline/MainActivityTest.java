/*
 * Robolectric checks of the main screen. Rows are seeded through DatabaseHelper before the
 * activity is built; each list's adapter is then inspected, and rows are tapped to read back the
 * Intent that opens the player. The lists are expected to show rows already in the database when
 * the screen is set up, so every insert comes before buildActivity. The last test flips the static
 * w7.b_2.updateAvailable flag and must restore it, so that later tests in the same process start
 * from false.
 */
package com.galtario.murottalwirdamansuroffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;

import com.galtario.murottalwirdamansuroffline.Activity.MainActivity;

import helper.DatabaseHelper;

import model.AudioItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Each list sits in its own container, and each container reuses the id listView. The lookup
     * is therefore scoped to the container first; an activity-wide search would return whichever
     * listView it met first.
     */
    private static ListView list(MainActivity activity, int containerId) {
        return ((ViewGroup) activity.findViewById(containerId)).findViewById(R.id.listView);
    }

    @Test
    public void listsTheBundledAudioAndTheFavouritesAndOpensThePlayerOnATap() {
        // The favourite is stored before the activity is built, and the favourites list is
        // expected to show it once setup finishes.
        new DatabaseHelper(org.robolectric.RuntimeEnvironment.getApplication())
                .AddtoFavorite(new AudioItem("https://audio.test/a.mp3", "An-Naba", "Favorite Juz 30", "naba.png"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        ListView audio = list(activity, R.id.audioList);
        assertEquals(3, audio.getAdapter().getCount());
        // The row text shows a space where the name extra below carries a hyphen: row 1 reads
        // Surah Yasin while ID_NAME is Surah-Yasin.
        assertEquals("Surah Yasin", audio.getAdapter().getItem(1).toString());
        ListView favorites = list(activity, R.id.favoriteList);
        assertEquals(1, favorites.getAdapter().getCount());

        // The click listener is handed a null view, so the row must be resolved from the position;
        // tapping position 1 carries that same index as POSITION.
        audio.performItemClick(null, 1, 1);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.galtario.murottalwirdamansuroffline.Activity.PlayerActivity", intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("POSITION", -1));
        assertEquals("audio/yasin.wav", intent.getStringExtra("ID_AUDIO"));
        assertEquals("Surah-Yasin", intent.getStringExtra("ID_NAME"));
        assertEquals("Murottal Offline", intent.getStringExtra("ID_DESCRIPTION"));
        // Bundled rows send the marker ASSET as their image extra, while database rows send the
        // stored image name, as the playlist test shows.
        assertEquals("ASSET", intent.getStringExtra("ID_IMAGE"));

        // The favourite row sends its stored URL and description, so favourites open remote audio
        // rather than a bundled file.
        favorites.performItemClick(null, 0, 0);
        intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://audio.test/a.mp3", intent.getStringExtra("ID_AUDIO"));
        assertEquals("Favorite Juz 30", intent.getStringExtra("ID_DESCRIPTION"));
    }

    @Test
    public void listsTheDownloadedPlaylistAndOpensTheTappedRowWithinItsDescription() {
        DatabaseHelper db = new DatabaseHelper(org.robolectric.RuntimeEnvironment.getApplication());
        // Rows go in with descriptions Wird, Juz 30, Wird, so the third row is the second Wird
        // entry.
        db.AddtoPlaylist(new AudioItem("https://audio.test/pagi.mp3", "Wird-Pagi", "Wird", "wird.png"));
        db.AddtoPlaylist(new AudioItem("https://audio.test/naba.mp3", "An-Naba", "Juz 30", "juz.png"));
        db.AddtoPlaylist(new AudioItem("https://audio.test/petang.mp3", "Wird-Petang", "Wird", "wird.png"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        ListView playlist = list(activity, R.id.playlistList);
        assertEquals(3, playlist.getAdapter().getCount());
        assertEquals("Wird Petang", playlist.getAdapter().getItem(2).toString());

        // Tapping adapter position 2 yields POSITION 1. The index is counted among rows sharing
        // the description Wird (Wird-Pagi is 0, Wird-Petang is 1), not across the whole list.
        playlist.performItemClick(null, 2, 2);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(1, intent.getIntExtra("POSITION", -1));
        assertEquals("https://audio.test/petang.mp3", intent.getStringExtra("ID_AUDIO"));
        assertEquals("Wird-Petang", intent.getStringExtra("ID_NAME"));
        assertEquals("Wird", intent.getStringExtra("ID_DESCRIPTION"));
        assertEquals("wird.png", intent.getStringExtra("ID_IMAGE"));
    }

    @Test
    public void updateFlowStartsOnlyWhenTheStoreOffersAnUpdate() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling the main looper runs work the activity posted during setup; with the flag false,
        // nothing is started.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The flag is static, so the finally block resets it even when an assertion fails.
        w7.b_2.updateAvailable = true;
        try {
            activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            // With an update offered, the activity opens the store page for its own package id.
            assertEquals("market://details?id=com.galtario.murottalwirdamansuroffline",
                    shadowOf(activity).getNextStartedActivity().getDataString());
        } finally {
            w7.b_2.updateAvailable = false;
        }
    }
}
