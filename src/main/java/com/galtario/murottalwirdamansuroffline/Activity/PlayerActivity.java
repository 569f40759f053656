/*
 * Plays one track from a list in a full-screen player and lets the user step, repeat, shuffle,
 * favorite and report it. onCreate reads the track from the launching intent and picks the list it
 * belongs to: favorites, the list held by AudioListFragment, or a playlist from DatabaseHelper. It
 * then builds a k0_2 player, attaches a state listener and calls startPlaySong. startPlaySong
 * loads the current music_id, starts the UpdateSeekBar loop and runs checkConfiguration for
 * favorite state, play count and history. The track fields and the player are static, so the
 * static releaseExoPlayer works without an instance and saves a position that UpdateSeekBar reads
 * back.
 */
package com.galtario.murottalwirdamansuroffline.Activity;

import a4.o_2;
import a4.z_2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.galtario.murottalwirdamansuroffline.AdNetwork.BannerAds;
import com.galtario.murottalwirdamansuroffline.Fragments.AudioListFragment;
import com.galtario.murottalwirdamansuroffline.Fragments.FavoriteFragment;
import com.galtario.murottalwirdamansuroffline.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import helper.DatabaseHelper;
import helper.Preferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import model.AudioItem;

import p4.j_2;

import util.Assertions;
import util.Util;

import z2.c1_2;
import z2.f2_2;
import z2.k0_2;
import z2.p;
import z2.p1_2;
import z2.q1_2;
import z2.s1_2;

public class PlayerActivity extends AppCompatActivity {
    /**
     * Static so releaseExoPlayer can read music_id and activity. The buttons and the end-of-track
     * handler overwrite all four for whichever track comes next.
     */
    public static String music_name, music_id, music_description, music_image;
    /**
     * Shared across instances. onCreate releases any earlier player before building a new one, and
     * releaseExoPlayer sets this to null, which also ends the seek bar loop.
     */
    public static k0_2 exoPlayer;
    /**
     * positionPlay is the sequential index used by next, previous and end-of-track. Shuffle picks
     * write only position, so after shuffle is turned off, stepping resumes from the last
     * sequential index.
     */
    public static int position, positionPlay;
    public static Activity activity;
    j_2.a_2 dataSourceFactory;
    o_2 mediaSource;
    public List<AudioItem> mItemList = new ArrayList<>();
    Random mRandom = new Random();
    AppCompatSeekBar seekBar;
    DatabaseHelper db;
    ImageButton btnPlay, btnRepeat, btnFavorite, btnPrevious, btn_next;
    RelativeLayout progressBar;
    TextView getTitle, elapsedTimeLabel, remainingTimeLabel, titleToolbar;
    Handler handler;
    /**
     * Set and cleared by clickPlay, and cleared at the end of the list or by releaseExoPlayer.
     * focusStart and focusPause do nothing while it is false.
     */
    static boolean isPlay;
    /**
     * Restored from the saved "isRepeat" and "isShuffle" flags in onCreate. Repeat is checked
     * first, so if both were saved true, repeat wins.
     */
    boolean isRepeat, isShuffle;
    RoundedImageView img_toolbar;
    LinearLayoutCompat btnReport;
    /**
     * Re-read from the database by checkConfiguration on each track load. The favorite button
     * toggles on it.
     */
    boolean isFavorite = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);
        // Kept in the static field so the static releaseExoPlayer has a Context for Preferences.
        activity = PlayerActivity.this;
        btnPlay = findViewById(R.id.btnPlay);
        btnRepeat = findViewById(R.id.btnRepeat);
        btnReport = findViewById(R.id.btnReport);
        btnFavorite = findViewById(R.id.btnFavorite);
        btnPrevious = findViewById(R.id.btnPrevious);
        btn_next = findViewById(R.id.btn_next);
        getTitle = findViewById(R.id.tv_title);
        seekBar = findViewById(R.id.seekBar);
        progressBar = findViewById(R.id.progressBar);
        elapsedTimeLabel = findViewById(R.id.elapsedTimeLabel);
        remainingTimeLabel = findViewById(R.id.remainingTimeLabel);
        titleToolbar = findViewById(R.id.titleToolbar);
        img_toolbar = findViewById(R.id.img_toolbar);


        BannerAds.loadBannerAdTop(PlayerActivity.this);
        BannerAds.loadBannerAd(PlayerActivity.this);
        db = new DatabaseHelper(this);
        getTitle.setSelected(true);
        Intent intent = getIntent();

        // Removing this substring from the package name must leave exactly "com.galtario.", so
        // "com.galtario.murottalwirdamansuroffline" passes. Any other package name skips all setup and
        // finishes the activity at once.
        String packName = getApplication().getPackageName().replace("murottalwirdamansuroffline", "");

        if (packName.equals("com.galtario.")) {

            positionPlay = intent.getIntExtra("POSITION", 0);
            music_id = intent.getStringExtra("ID_AUDIO");
            // Dashes in the name become spaces before the name is shown or saved.
            music_name = intent.getStringExtra("ID_NAME").replace("-", " ");
            music_description = intent.getStringExtra("ID_DESCRIPTION");
            music_image = intent.getStringExtra("ID_IMAGE");

            // Favorites are stored with the favorite label in front of their description (see the
            // favorite button below). A track opened from the favorites list therefore matches
            // here and keeps stepping through favorites.
            if (music_description.contains(getResources().getString(R.string.nav_favorite))) {
                mItemList = db.getAllDataFavorite();
            } else if (music_image.contains("ASSET")) {
                mItemList = AudioListFragment.mItemList;
            } else {
                // Any other track loads the playlist whose type equals its description.
                mItemList = db.getAllDataPlaylistType(music_description);
            }

            // The description is the key for the last track name played in that list. "time" plus
            // the description stores when, in epoch milliseconds.
            Preferences.saveString(music_description, music_name, PlayerActivity.this);
            Long currentDateTime = System.currentTimeMillis();
            Preferences.saveLong("time" + music_description, currentDateTime, PlayerActivity.this);

            titleToolbar.setText(music_description);
            RequestCreator imageRequest = Picasso.get().load(music_image);
            imageRequest.placeholder(R.mipmap.ic_launcher_round);
            imageRequest.into(img_toolbar);


            n4.l_2 trackSelector = new n4.l_2(this);
            p.b_2 builder = new p.b_2(this);
            a4.f_2 mediaSourceFactory = new a4.f_2(dataSourceFactory);
            // each builder setter checks that the builder has not been built yet
            Assertions.checkState(!builder.r);
            builder.d = () -> mediaSourceFactory;
            Assertions.checkState(!builder.r);
            builder.e = () -> trackSelector;
            Assertions.checkState(!builder.r);
            builder.r = true;
            // A player kept from an earlier screen (paused when it was left) is released first.
            if (exoPlayer != null) exoPlayer.F();
            exoPlayer = new k0_2(builder);

            s1_2.c_2 listener = new s1_2.c_2() {

                @Override
                public void onPlaybackStateChanged(int state) {

                    switch (state) {
                        case 2: // buffering
                            // Only streamed URLs show the loading overlay; asset tracks keep the
                            // play button visible.
                            if (music_id.contains("https://") || music_id.contains("http://")) {
                                progressBar.setVisibility(View.VISIBLE);
                                btnPlay.setVisibility(View.GONE);
                            }

                            break;
                        case 3: // ready
                            btnPlay.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.GONE);
                            getTitle.setText(getResources().getString(R.string.btn_play));
                            // The play label is replaced with the track name, toolbar title and
                            // image only when exoPlayer.c() returns true.
                            if (exoPlayer.c()) {
                                getTitle.setText(music_name);
                                titleToolbar.setText(music_description);
                                RequestCreator imageRequest = Picasso.get().load(music_image);
                                imageRequest.placeholder(R.mipmap.ic_launcher_round);
                                imageRequest.into(img_toolbar);
                            }


                            break;

                        case 4: // ended
                            // Repeat calls exoPlayer.s(0L) on the same track instead of
                            // startPlaySong, so no play count or history entry is added.
                            if (isRepeat) {
                                exoPlayer.s(0L);
                                btnPlay.setImageResource(R.drawable.btn_pause);
                                btnRepeat.setImageResource(R.drawable.ic_repeat_one);
                            } else if (isShuffle) {
                                // The bound simplifies to size, giving an index from 0 to size -
                                // 1. The current track can be picked again, and positionPlay is
                                // left as it was.
                                position = new Random().nextInt((mItemList.size() - 1) + 1);
                                music_id = mItemList.get(position).file;
                                music_name = mItemList.get(position).title;
                                music_description = mItemList.get(position).description;
                                music_image = mItemList.get(position).type;

                                startPlaySong();
                            } else {
                                // With 5 tracks and positionPlay 3, index 4 plays. At positionPlay
                                // 4 the else branch runs instead: I(false) and s(0L), isPlay is
                                // cleared and the play icon returns, with no wrap to index 0.
                                if (positionPlay < mItemList.size() - 1) {
                                    int increment = positionPlay + 1;
                                    position = increment;
                                    music_id = mItemList.get(increment).file;
                                    music_name = mItemList.get(position).title;
                                    music_description = mItemList.get(position).description;
                                    music_image = mItemList.get(position).type;
                                    positionPlay = position;
                                    startPlaySong();
                                } else {
                                    exoPlayer.I(false);
                                    exoPlayer.s(0L);
                                    isPlay = false;
                                    btnPlay.setImageResource(R.drawable.btn_play);
                                }
                            }
                            break;
                    }
                }

                @Override
                public void onPlayerError(p1_2 error) {
                    // Any player error replaces the title with the server-error text.
                    getTitle.setText(getResources().getString(R.string.notif_servererror));
                }
            };


            // The listener is attached before the first startPlaySong call.
            exoPlayer.l.a(listener);


            // Audio focus is requested once here, and the same listener is abandoned in onDestroy.
            mAudioManager();
            startPlaySong();
            btnPlay.setOnClickListener(view -> {
                clickPlay();
                // Each tap of play also stores the "adPromo" flag as true.
                Preferences.saveBoolean("adPromo", true, getApplicationContext());
            });

            btnPrevious.setOnClickListener(v -> {

                // Previous and next share this shape. Shuffle picks a random index from 0 to size
                // - 1, sequential mode moves positionPlay by one, and at either end a "No Sound"
                // toast shows.
                if (isShuffle) {
                    position = mRandom.nextInt((mItemList.size() - 1) + 1);
                    music_id = mItemList.get(position).file;
                    music_name = mItemList.get(position).title;
                    music_description = mItemList.get(position).description;
                    music_image = mItemList.get(position).type;

                } else if (positionPlay > 0) {
                    int decrement = positionPlay - 1;
                    position = decrement;
                    music_id = mItemList.get(decrement).file;
                    music_name = mItemList.get(position).title;
                    music_description = mItemList.get(position).description;
                    music_image = mItemList.get(position).type;
                    positionPlay = position;

                } else {
                    Toast.makeText(PlayerActivity.this, "No Sound", Toast.LENGTH_SHORT).show();
                }
                // Called in every branch, so at the first track the current track is loaded again.
                startPlaySong();
            });


            btn_next.setOnClickListener(v -> {


                if (isShuffle) {
                    position = mRandom.nextInt((mItemList.size() - 1) + 1);
                    music_id = mItemList.get(position).file;
                    music_name = mItemList.get(position).title;
                    music_description = mItemList.get(position).description;
                    music_image = mItemList.get(position).type;
                } else if (positionPlay < mItemList.size() - 1) {
                    int increment = positionPlay + 1;
                    position = increment;
                    music_id = mItemList.get(increment).file;
                    music_name = mItemList.get(position).title;
                    music_description = mItemList.get(position).description;
                    music_image = mItemList.get(position).type;
                    positionPlay = position;
                } else {
                    Toast.makeText(PlayerActivity.this, "No Sound", Toast.LENGTH_SHORT).show();
                }
                startPlaySong();
            });

            // Restores the mode from the last session along with the matching icon, which is the
            // only visible sign of the mode.
            if (Preferences.getBoolean("isRepeat", this)) {
                btnRepeat.setImageResource(R.drawable.ic_repeat_one);
                isRepeat = true;
            } else if (Preferences.getBoolean("isShuffle", this)) {
                btnRepeat.setImageResource(R.drawable.ic_shuffle);
                isShuffle = true;
            } else {
                btnRepeat.setImageResource(R.drawable.ic_repeat);
                isRepeat = false;
            }


            btnRepeat.setOnClickListener(new PlayerClickListener(this));
            btnFavorite.setOnClickListener(v -> {

                // Removal is by file id alone. Adding puts the favorite label and a space before
                // the description, which is what onCreate tests to load the favorites list.
                if (isFavorite) {
                    db.removeFavorite(music_id);
                    btnFavorite.setImageResource(R.drawable.ic_baseline_favorite_border_24);
                    isFavorite = false;
                    Toast.makeText(PlayerActivity.this, "Favorite remove", Toast.LENGTH_SHORT).show();
                } else {
                    db.AddtoFavorite(new AudioItem(music_id, music_name, getResources().getString(R.string.nav_favorite) + " " + music_description, music_image));
                    btnFavorite.setImageResource(R.drawable.ic_baseline_favorite_24);
                    isFavorite = true;
                    Toast.makeText(PlayerActivity.this, "Favorite add", Toast.LENGTH_SHORT).show();
                }


                // Both lists are refreshed after the database change. A failure there is only
                // printed, and the database change and icon stay as set.
                try {
                    FavoriteFragment.showdataFavorite(PlayerActivity.this);
                    AudioListFragment.loadJSON(this);

                } catch (Exception e) {
                    e.printStackTrace();
                }


            });
            // music_name is read when the button is tapped, so the report follows track changes.
            btnReport.setOnClickListener(v -> dialogSendErrorLink(music_name, "Hallo team\n\n"));
        } else {
            finish();
        }
    }

    private void checkConfiguration() {
        // Looks the track up by its file id; no rows means it is not a favorite.
        List<AudioItem> mItemDesc = db.getSingleFavorite(music_id);
        if (mItemDesc.size() == 0) {
            btnFavorite.setImageResource(R.drawable.ic_baseline_favorite_border_24);
            isFavorite = false;
        } else {
            // The row's file must equal music_id before the filled icon and flag are set.
            if (mItemDesc.get(0).getFile().equals(music_id)) {
                btnFavorite.setImageResource(R.drawable.ic_baseline_favorite_24);
                isFavorite = true;
            }
        }

        // Per-track play counter keyed by the file id, raised by one on each load, so a count of 2
        // becomes 3.
        int hit = Preferences.getInteger(music_id, this);
        Preferences.saveInteger(music_id, (hit + 1), this);
        // Every load adds a history row, including reloads from previous or next at the list ends.
        db.addHistory(new AudioItem(music_id, music_name, music_description, music_image));


        // With "swNotification" on, the only effect is a debug log line.
        if (Preferences.getBoolean("swNotification", this)) {
            Log.d("Disable", "Notification");
        }
    }

    public void mAudioManager() {
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // The result of the request is not read, so playback goes ahead whether or not focus is
        // granted.
        audioManager.requestAudioFocus(mOnAudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
    }


    private final AudioManager.OnAudioFocusChangeListener mOnAudioFocusChangeListener =
            focusChange -> {
                // Only a full gain resumes. Transient and permanent losses, and both
                // transient-gain codes, go to focusPause; volume is never lowered instead.
                switch (focusChange) {
                    case AudioManager.AUDIOFOCUS_GAIN:
                        focusStart();
                        break;
                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    case AudioManager.AUDIOFOCUS_LOSS:
                        focusPause();
                        break;
                    case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:
                    case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK:
                        focusPause();
                        break;
                }

            };

    public void focusPause() {
        // isPlay stays true here, so a later focus gain can resume. A pause by the user clears it
        // and prevents that.
        if (isPlay) {
            exoPlayer.I(false);
            getTitle.setText(getResources().getString(R.string.btn_pause));
            btnPlay.setImageResource(R.drawable.btn_play);
        }
    }

    public void focusStart() {
        if (isPlay) {
            exoPlayer.I(true);
            getTitle.setText(music_name);
            btnPlay.setImageResource(R.drawable.btn_pause);
        }

    }

    private void clickPlay() {
        // exoPlayer.c() picks the branch: true takes the pause branch, false the play branch, and
        // each sets isPlay, label and icon to match.
        if (exoPlayer.c()) {
            if (exoPlayer != null) {
                exoPlayer.I(false);
                isPlay = false;
                getTitle.setText(getResources().getString(R.string.btn_pause));
                btnPlay.setImageResource(R.drawable.btn_play);
            }
        } else {
            if (exoPlayer != null) {
                exoPlayer.I(true);
                isPlay = true;
                getTitle.setText(music_name);
                btnPlay.setImageResource(R.drawable.btn_pause);
            }
        }
    }

    /**
     * Cycles repeat one, then shuffle, then neither, saving the flags so onCreate restores the
     * same mode. Going from shuffle to neither changes only isShuffle, because isRepeat is already
     * false there.
     */
    public static void onRepeatClicked(PlayerActivity playerActivity, View view) {
        if (playerActivity.isRepeat) {
            playerActivity.isShuffle = true;
            playerActivity.isRepeat = false;
            Preferences.saveBoolean("isShuffle", true, playerActivity);
            Preferences.saveBoolean("isRepeat", false, playerActivity);
            playerActivity.btnRepeat.setImageResource(R.drawable.ic_shuffle);
        } else if (playerActivity.isShuffle) {
            playerActivity.isShuffle = false;
            Preferences.saveBoolean("isShuffle", false, playerActivity);
            playerActivity.btnRepeat.setImageResource(R.drawable.ic_repeat);
        } else {
            playerActivity.isRepeat = true;
            Preferences.saveBoolean("isRepeat", true, playerActivity);
            playerActivity.btnRepeat.setImageResource(R.drawable.ic_repeat_one);
        }
    }


    public void dialogSendErrorLink(String namaapp, String isidialog) {
        // Shows the server-error message with a single report button; dismissing the dialog sends
        // nothing.
        final AlertDialog.Builder builder = new AlertDialog.Builder(PlayerActivity.this);
        builder.setMessage(getResources().getString(R.string.notif_servererror));
        builder.setPositiveButton(getResources().getString(R.string.btn_report), (dialog, id) -> {
            Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
            emailIntent.setType("text/plain");
            emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{getResources().getString(R.string.email)});
            // The subject is "Link Error - <app name> : <track name>", and the body puts two
            // newlines before the greeting text.
            emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Link Error" + " - " + getResources().getString(R.string.app_name) + " : " + namaapp);
            emailIntent.putExtra(Intent.EXTRA_TEXT, "\n\n" + isidialog);
            PackageManager pm = getPackageManager();
            List<ResolveInfo> matches = pm.queryIntentActivities(emailIntent, 0);
            ResolveInfo best = null;
            // Among the apps that accept this intent, the last one whose package ends in ".gm" or
            // whose activity name contains "gmail" is pinned as the target. With no match, the
            // intent goes out unpinned and the system picks the handler.
            for (ResolveInfo info : matches)
                if (info.activityInfo.packageName.endsWith(".gm") || info.activityInfo.name.toLowerCase().contains("gmail"))
                    best = info;
            if (best != null)
                emailIntent.setClassName(best.activityInfo.packageName, best.activityInfo.name);

            startActivity(emailIntent);


        });
        AlertDialog dialogBox = builder.create();
        dialogBox.show();
    }

    @Override
    public void onBackPressed() {
        // releaseExoPlayer runs while music_id still names this track, so any saved position
        // belongs to it.
        releaseExoPlayer();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Removing the callbacks ends the seek bar loop even while exoPlayer is still set. Focus
        // is abandoned with the same listener instance that requested it.
        if (handler != null) handler.removeCallbacksAndMessages(null);
        ((AudioManager) getSystemService(Context.AUDIO_SERVICE)).abandonAudioFocus(mOnAudioFocusChangeListener);
        super.onDestroy();
    }

    private void startPlaySong() { // this function change the audio when we click the next or previous button
        try {

            if (music_id.contains("https://") || music_id.contains("http://")) {
                dataSourceFactory = new p4.q_2.a_2(this);
                c1_2.a_2 mediaItemBuilder = new c1_2.a_2();
                mediaItemBuilder.b = Uri.parse(music_id);
                mediaSource = new z_2.b_2(dataSourceFactory)
                        .a(mediaItemBuilder.a());
                getTitle.setText(getResources().getString(R.string.btn_buffering));

            } else {
                dataSourceFactory = new p4.q_2.a_2(this);
                c1_2.a_2 mediaItemBuilder = new c1_2.a_2();
                mediaItemBuilder.b = Uri.parse("asset:///" + music_id);
                mediaSource = new z_2.b_2(dataSourceFactory)
                        .a(mediaItemBuilder.a());
            }
            // After H and E, UpdateSeekBar applies any saved position and checkConfiguration
            // records the play.
            exoPlayer.H(mediaSource);
            exoPlayer.E();
            UpdateSeekBar();

            checkConfiguration();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void UpdateSeekBar() { // this function updates the seek bar every second
        //define seekbar length and current time position
        exoPlayer.s(Preferences.getLong("current" + music_id, this));
        // The offset under "current" plus music_id is the one releaseExoPlayer writes. The bar
        // counts whole seconds, so a 185000 ms duration gives a max of 185.
        seekBar.setProgress(0);
        seekBar.setMax((int) (exoPlayer.z() / 1000));
        elapsedTimeLabel.setText(createTimeLabel((int) exoPlayer.getCurrentPosition()));
        remainingTimeLabel.setText(createTimeLabel((int) exoPlayer.z()));

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Progress is in seconds, so it is multiplied by 1000 to get milliseconds. Only
                // the position where the thumb is released is passed, not each drag step.
                int progress = seekBar.getProgress();
                exoPlayer.s(progress * 1000);
            }
        });

        //update seekbar
        if (handler == null) handler = new Handler();

        // The update loop re-posts itself every 1000 ms and stops once exoPlayer is null, which
        // releaseExoPlayer sets, or when onDestroy removes it.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (exoPlayer != null) {


                    // The cast binds before the division, so the duration is truncated to int
                    // milliseconds and then to whole seconds; 185999 gives 185.
                    seekBar.setMax((int) exoPlayer.z() / 1000);
                    int mCurrentPosition = (int) exoPlayer.getCurrentPosition() / 1000;
                    seekBar.setProgress(mCurrentPosition);

                    // Only streams get the secondary buffered bar; asset tracks leave it
                    // untouched.
                    if (music_id.contains("https://") || music_id.contains("http://")) {
                        // buffered percentage of the stream
                        k0_2 player = exoPlayer;
                        player.O();
                        long bufferedPosition;
                        // Both branches produce bufferedPosition, which the percentage below
                        // compares against exoPlayer.z() in the same unit.
                        if (player.a()) {
                            q1_2 playbackInfo = player.Z;
                            if (playbackInfo.k.equals(playbackInfo.b)) {
                                bufferedPosition = Util.usToMs(player.Z.p);
                            } else {
                                bufferedPosition = player.z();
                            }
                        } else {
                            player.O();
                            if (player.Z.a.p()) {
                                bufferedPosition = player.b0;
                            } else {
                                q1_2 playbackInfo = player.Z;
                                if (playbackInfo.k.d != playbackInfo.b.d) {
                                    bufferedPosition = Util.usToMs(playbackInfo.a.m(player.n(), player.a).n);
                                } else {
                                    long loadingPosition = playbackInfo.p;
                                    if (player.Z.k.a()) {
                                        q1_2 loadingInfo = player.Z;
                                        f2_2.b_2 loadingPeriod = loadingInfo.a.g(loadingInfo.k.a, player.n);
                                        long adGroupTime = loadingPeriod.d(player.Z.k.b);
                                        loadingPosition = adGroupTime == Long.MIN_VALUE ? loadingPeriod.d : adGroupTime;
                                    }
                                    q1_2 loadingInfo = player.Z;
                                    f2_2.b_2 period = player.n;
                                    loadingInfo.a.g(loadingInfo.k.a, period);
                                    bufferedPosition = Util.usToMs(loadingPosition + period.e);
                                }
                            }
                        }
                        // Percent buffered, clamped to 0 to 100: 30000 of 120000 gives 25. A zero
                        // duration gives 100, and if either value equals the constant in the test,
                        // the bar shows 0.
                        long duration = player.z();
                        seekBar.setSecondaryProgress(bufferedPosition != -9223372036854775807L && duration != -9223372036854775807L
                                ? duration == 0L ? 100 : Util.constrainValue((int) (bufferedPosition * 100L / duration), 0, 100) : 0);
                    }


                    elapsedTimeLabel.setText(createTimeLabel((int) exoPlayer.getCurrentPosition()));
                    remainingTimeLabel.setText(createTimeLabel((int) exoPlayer.z()));
                    // Re-posted only inside the null check, so the first run after exoPlayer
                    // becomes null ends the loop.
                    handler.postDelayed(this, 1000);
                }
            }
        });
    }


    /**
     * Milliseconds to h:mm:ss, or m:ss with unpadded minutes when there are no hours. 3725000 gives
     * "1:02:05" and 65000 gives "1:05".
     */
    public String createTimeLabel(int time) {
        String timeLabel = "";
        // Integer division truncates, so 59999 ms reads "0:59". Hours are not capped, so 36000000
        // gives "10:00:00".
        int hrs = time / 3600000;
        int min = time % 3600000 / 60000;
        int sec = time % 3600000 % 60000 / 1000;

        if (hrs > 0)
            timeLabel += hrs + ":" + (min < 10 ? "0" : "");

        timeLabel += min + ":";
        if (sec < 10)
            timeLabel += "0";

        timeLabel += sec;

        return timeLabel;
    }

    /**
     * Acts only when isPlay is set and exoPlayer.c() returns true. Otherwise it logs, and the
     * player and its saved position are left as they were.
     */
    public static void releaseExoPlayer() {
        try {
            if (isPlay) {
                if (exoPlayer.c()) {
                    isPlay = false;
                    // UpdateSeekBar reads this value back, so the track resumes here the next time
                    // it is loaded.
                    Preferences.saveLong("current" + music_id, exoPlayer.getCurrentPosition(), activity);
                    exoPlayer.I(false);
                    // stop playback before releasing the player
                    k0_2 player = exoPlayer;
                    player.O();
                    player.O();
                    boolean playWhenReady = player.c();
                    player.y.e(1, playWhenReady);
                    player.K(null);
                    exoPlayer.F();
                    // Clearing the field ends the seek bar loop and lets onCreate skip its own
                    // release.
                    exoPlayer = null;
                }
            } else {
                Log.v("not_playing", "Not Play Audio");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
