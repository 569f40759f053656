/*
 * Drives PlayerActivity under Robolectric with shadowed media players for three bundled files and
 * one stream. The tests cover choosing the playlist by description, banners, buffering, seeking,
 * errors, saving the position on exit, next and previous, the end of the list, the repeat modes,
 * favourites, history, audio focus and the report email. The tests share static state (the bundled
 * list, isPlay, exoPlayer and the created player), so setUp and tearDown reset the parts that the
 * outcome depends on.
 */
package com.galtario.murottalwirdamansuroffline.Activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galtario.murottalwirdamansuroffline.Fragments.AudioListFragment;
import com.galtario.murottalwirdamansuroffline.R;
import com.squareup.picasso.PicassoProvider;

import helper.DatabaseHelper;
import helper.Preferences;

import java.io.IOException;
import java.util.Random;

import model.AudioItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import z2.k0_2;

@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {
    static final String STREAM = "https://example.com/a.mp3";
    /**
     * Preferences and database rows are written to this application, so tests read them back
     * through the same context.
     */
    final Application app = RuntimeEnvironment.getApplication();
    MediaPlayer media;

    @Before
    public void setUp() throws IOException {
        Robolectric.setupContentProvider(PicassoProvider.class, "com.galtario.murottalwirdamansuroffline.com.squareup.picasso");
        // Each bundled file is registered as 65 seconds long with no preparation delay; without
        // this, the shadow player would not know these sources.
        for (String file : new String[]{"audio/al-fatihah.wav", "audio/yasin.wav", "audio/al-mulk.wav"})
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app.getAssets().openFd(file)), new MediaInfo(65000, 0));
        // The stream lasts 120 seconds and takes 500 ms to prepare, which leaves a buffering
        // window that the stream test observes.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(STREAM), new MediaInfo(120000, 500));
        // Keeps the most recently created MediaPlayer, so after each start, media refers to the
        // newest activity's player.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> media = player);
        // Fills the static bundled list that the activity uses for the "Murottal Offline"
        // description.
        AudioListFragment.loadJSON(app);
    }

    @After
    public void tearDown() {
        // isPlay is static, so a test that leaves it true would affect the next one.
        PlayerActivity.isPlay = false;
    }

    /**
     * Every launch has the name "Surah-Yasin", which the activity shows as "Surah Yasin", with the
     * dashes turned into spaces.
     */
    ActivityController<PlayerActivity> open(String file, String description, String image, int position) {
        Intent intent = new Intent(app, PlayerActivity.class).putExtra("ID_AUDIO", file).putExtra("ID_NAME", "Surah-Yasin")
                .putExtra("ID_DESCRIPTION", description).putExtra("ID_IMAGE", image).putExtra("POSITION", position);
        return Robolectric.buildActivity(PlayerActivity.class, intent).setup();
    }

    PlayerActivity start(String file, String description, String image, int position) {
        return open(file, description, image, position).get();
    }

    /**
     * Advances the main looper's clock, so scheduled updates and playback time move forward by ms.
     */
    static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    static k0_2 player() {
        return PlayerActivity.exoPlayer;
    }

    /**
     * Reads back which drawable resource an image view was given, for checking icon swaps.
     */
    static int icon(android.widget.ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void playlistChoiceAndLastPlayed() {
        DatabaseHelper db = new DatabaseHelper(app);
        db.AddtoFavorite(new AudioItem("audio/yasin.wav", "Surah-Yasin", "Favorite Juz", "x"));
        db.AddtoPlaylist(new AudioItem("audio/al-mulk.wav", "Surah-Al-Mulk", "Juz 30", "x"));
        // The description chooses the list: "Favorite Juz" matches the favourite row, so the yasin
        // entry comes first.
        assertEquals("audio/yasin.wav", start("audio/yasin.wav", "Favorite Juz", "x", 0).mItemList.get(0).file);
        // The "Murottal Offline" description uses the bundled list object itself, not a copy.
        assertSame(AudioListFragment.mItemList, start("audio/yasin.wav", "Murottal Offline", "ASSET", 1).mItemList);
        PlayerActivity activity = start("audio/al-mulk.wav", "Juz 30", "x", 0);
        // "Juz 30" loads only the playlist rows with that description, here the single al-mulk
        // row.
        assertEquals(1, activity.mItemList.size());
        assertEquals("audio/al-mulk.wav", activity.mItemList.get(0).file);
        // The last title played is saved under the description, and its time under "time" plus the
        // description.
        assertEquals("Surah Yasin", Preferences.getString("Juz 30", app));
        assertTrue(Preferences.getLong("timeJuz 30", app) > 0);
    }

    @Test
    public void bannersOnlyWhenAdsOnForAdmob() {
        Preferences.saveString("type", "admob", app);
        Preferences.saveString("admob_banner", "unit-1", app);
        // Nothing has saved "statusAd" yet, so ads read as on, and the type "admob" lets both
        // banners appear.
        PlayerActivity activity = start("audio/yasin.wav", "Murottal Offline", "ASSET", 1);
        TextView banner = (TextView) ((ViewGroup) activity.findViewById(R.id.bannerAdTop)).getChildAt(0);
        assertEquals("Ad", banner.getText().toString());
        assertEquals("unit-1", banner.getTag());
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.bannerAd)).getChildCount());
        Preferences.saveBoolean("statusAd", false, app);
        activity = start("audio/yasin.wav", "Murottal Offline", "ASSET", 1);
        // Once ads are saved as off, a new start leaves the bottom container empty.
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.bannerAd)).getChildCount());
    }

    @Test
    public void streamPlaybackSeekBufferingAndError() {
        PlayerActivity activity = start(STREAM, "Radio", "x", 0);
        // Until the 500 ms preparation ends, the title reads as buffering and the progress bar is
        // visible.
        assertEquals(app.getString(R.string.btn_buffering), activity.getTitle.getText().toString());
        assertEquals(android.view.View.VISIBLE, activity.progressBar.getVisibility());
        idle(500);
        activity.btnPlay.performClick();
        assertTrue(media.isPlaying());
        assertEquals("Surah Yasin", activity.getTitle.getText().toString());
        assertEquals(R.drawable.btn_pause, icon(activity.btnPlay));
        // Calls the listener the activity set on the player directly, reporting 25 percent
        // buffered.
        ReflectionHelpers.<MediaPlayer.OnBufferingUpdateListener>getField(media, "mOnBufferingUpdateListener").onBufferingUpdate(media, 25);
        idle(66000);
        // The seek bar counts in seconds, so 120000 ms gives a maximum of 120, and the 25 percent
        // buffer becomes secondary progress 25.
        assertEquals(120, activity.seekBar.getMax());
        assertEquals(25, activity.seekBar.getSecondaryProgress());
        assertEquals("1:05", activity.elapsedTimeLabel.getText().toString());
        // This label shows the full length, 120 s as 2:00, rather than the time that is left.
        assertEquals("2:00", activity.remainingTimeLabel.getText().toString());
        // Hours appear only past an hour: 3725000 ms is 3725 s, that is 1 h, 2 min and 5 s, so
        // "1:02:05".
        assertEquals("1:02:05", activity.createTimeLabel(3725000));
        activity.seekBar.setProgress(30);
        shadowOf(activity.seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(activity.seekBar);
        idle(0);
        // The seek happens when the touch is released: progress 30 times 1000 gives 30000 ms.
        assertEquals(30000, player().getCurrentPosition());
        activity.btnPlay.performClick();
        assertFalse(media.isPlaying());
        assertEquals(app.getString(R.string.btn_pause), activity.getTitle.getText().toString());
        assertEquals(R.drawable.btn_play, icon(activity.btnPlay));

        ShadowMediaPlayer.addException(DataSource.toDataSource(STREAM + "?broken"), new IOException("refused"));
        activity = start(STREAM + "?broken", "Radio", "x", 0);
        // A source that fails when its data is set makes the title show the server error text.
        assertEquals(app.getString(R.string.notif_servererror), activity.getTitle.getText().toString());
    }

    @Test
    public void leavingWhilePlayingSavesPositionAndNextOpenSeeksThere() {
        PlayerActivity activity = start("audio/yasin.wav", "Murottal Offline", "ASSET", 1);
        activity.btnPlay.performClick();
        idle(10000);
        MediaPlayer first = media;
        long at = player().getCurrentPosition();
        activity.onBackPressed();
        // The player was idled for ten seconds, so the saved position must be at least 10000 ms.
        assertTrue(at >= 10000);
        // The position is saved under "current" plus the file path.
        assertEquals(at, Preferences.getLong("currentaudio/yasin.wav", app));
        assertNull(PlayerActivity.exoPlayer);
        // Leaving while playing clears the static player and releases the MediaPlayer, which ends
        // in the END state.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        start("audio/yasin.wav", "Murottal Offline", "ASSET", 1);
        // A new start on the same file resumes at the saved position.
        assertEquals(at, player().getCurrentPosition());
    }

    @Test
    public void leavingPausedStopsTheUpdatesAndReopeningReleasesTheOldPlayer() {
        ActivityController<PlayerActivity> controller = open("audio/yasin.wav", "Murottal Offline", "ASSET", 1);
        MediaPlayer first = media;
        controller.get().onBackPressed();
        controller.pause().stop().destroy();
        // After leaving paused, the static player is still reachable; moving it and idling leaves
        // the old activity's label at 0:00, so its periodic updates have stopped.
        player().s(30000);
        idle(1000);
        assertEquals("0:00", controller.get().elapsedTimeLabel.getText().toString());
        start("audio/yasin.wav", "Murottal Offline", "ASSET", 1);
        // Starting again releases the player left over from the paused exit.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
    }

    @Test
    public void navigationEndOfTrackRepeatAndShuffle() {
        PlayerActivity activity = start("audio/al-fatihah.wav", "Murottal Offline", "ASSET", 0);
        activity.btnPrevious.performClick();
        // Previous on the first entry does nothing but show the "No Sound" toast.
        assertEquals("No Sound", ShadowToast.getTextOfLatestToast());
        activity.btn_next.performClick();
        activity.btn_next.performClick();
        activity.btnPrevious.performClick();
        // Next twice reaches al-mulk, and previous steps back to yasin.
        assertEquals("audio/yasin.wav", PlayerActivity.music_id);
        activity.btnPlay.performClick();
        idle(66000);
        // After 66 s the 65 s yasin track has ended, and playback moves on by itself to al-mulk.
        assertEquals("audio/al-mulk.wav", PlayerActivity.music_id);
        assertTrue(media.isPlaying());
        idle(66000);
        // At the end of the last entry nothing further plays: the position returns to 0 and the
        // play icon is restored.
        assertFalse(player().c());
        assertEquals(0, player().getCurrentPosition());
        assertEquals(R.drawable.btn_play, icon(activity.btnPlay));
        ShadowToast.reset();
        activity.btn_next.performClick();
        // Next on the last entry shows the same toast as previous on the first.
        assertEquals("No Sound", ShadowToast.getTextOfLatestToast());

        activity.btnRepeat.performClick();
        // One click switches to repeat-one, shown by its icon.
        assertEquals(R.drawable.ic_repeat_one, icon(activity.btnRepeat));
        activity.btnPlay.performClick();
        idle(65500);
        assertEquals("audio/al-mulk.wav", PlayerActivity.music_id);
        assertTrue(media.isPlaying());
        // With repeat-one, the 65 s track restarts itself, so after 65500 ms it is the same file
        // at 500 ms.
        assertEquals(500, player().getCurrentPosition());

        activity.btnRepeat.performClick();
        activity.mRandom = new Random() {
            @Override
            public int nextInt(int bound) {
                // Returns the bound minus 3; the next click then lands on al-fatihah, the first
                // entry.
                return bound - 3;
            }
        };
        activity.btn_next.performClick();
        assertEquals("audio/al-fatihah.wav", PlayerActivity.music_id);
        // A second click switched to shuffle, and the mode carries over to a new activity.
        assertEquals(R.drawable.ic_shuffle, icon(start("audio/yasin.wav", "Murottal Offline", "ASSET", 1).btnRepeat));
        activity.btnRepeat.performClick();
        // A third click brings back plain repeat, which a new start also shows.
        assertEquals(R.drawable.ic_repeat, icon(start("audio/yasin.wav", "Murottal Offline", "ASSET", 1).btnRepeat));
    }

    @Test
    public void favouriteToggleAndPlayHistory() {
        PlayerActivity activity = start("audio/yasin.wav", "Murottal Offline", "ASSET", 1);
        DatabaseHelper db = new DatabaseHelper(app);
        // Starting the player saves 1 under the file path and adds one history row.
        assertEquals(1, Preferences.getInteger("audio/yasin.wav", app));
        assertEquals(1, DatabaseUtils.queryNumEntries(db.getReadableDatabase(), "history"));
        activity.btnFavorite.performClick();
        // The favourite is stored with "Favorite " prefixed to the description, and the icon fills
        // in.
        assertEquals("Favorite Murottal Offline", db.getSingleFavorite("audio/yasin.wav").get(0).description);
        assertEquals(R.drawable.ic_baseline_favorite_24, icon(activity.btnFavorite));
        activity.btnFavorite.performClick();
        // A second click deletes the row and restores the outline icon.
        assertTrue(db.getSingleFavorite("audio/yasin.wav").isEmpty());
        assertEquals(R.drawable.ic_baseline_favorite_border_24, icon(activity.btnFavorite));
    }

    @Test
    public void audioFocusPausesAndResumesOnlyWhatTheUserPlayed() {
        PlayerActivity activity = start("audio/yasin.wav", "Murottal Offline", "ASSET", 1);
        AudioManager.OnAudioFocusChangeListener focus = shadowOf((AudioManager) app.getSystemService(AudioManager.class))
                .getLastAudioFocusRequest().listener;
        activity.btnPlay.performClick();
        // A brief loss of focus pauses playback the user had started.
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        assertFalse(media.isPlaying());
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        // Regaining focus resumes it, because the user did not pause.
        assertTrue(media.isPlaying());
        activity.btnPlay.performClick();
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        // After the user pauses, regaining focus leaves the playback paused.
        assertFalse(media.isPlaying());
    }

    @Test
    public void reportSendsEmail() {
        PlayerActivity activity = start("audio/yasin.wav", "Murottal Offline", "ASSET", 1);
        activity.btnReport.performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        Intent email = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertArrayEquals(new String[]{"support@example.com"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
        // The subject joins the description and the displayed title after a fixed prefix.
        assertEquals("Link Error - Murottal Offline : Surah Yasin", email.getStringExtra(Intent.EXTRA_SUBJECT));
    }
}
