// Stand-in for the media engine's player: plays one source at a time through android.media.MediaPlayer.
package z2;

import android.media.MediaPlayer;
import android.os.Looper;

import a4.o_2;

public class k0_2 extends e_2 implements p {
    public final q4.n_2 l = new q4.n_2();
    public final d_2 y = new d_2();
    public final f2_2.b_2 n = new f2_2.b_2();
    public final f2_2.c_2 a = new f2_2.c_2();
    public q1_2 Z;
    /** Position in milliseconds asked for while no source is prepared. */
    public long b0;
    final MediaPlayer m = new MediaPlayer();
    o_2 source;
    long loads;
    boolean playWhenReady, prepared;

    public k0_2(p.b_2 builder) {
        m.setOnPreparedListener(mp -> {
            prepared = true;
            Z = new q1_2(new f2_2(source, mp.getDuration() * 1000L), Z.b, new n4.l_2.b_2(mp.getTrackInfo()), Z.k, 0);
            s(b0);
            report(3);
        });
        m.setOnBufferingUpdateListener((mp, percent) -> Z = new q1_2(Z.a, Z.b, Z.i, Z.k, Z.a.durationUs * percent / 100));
        m.setOnCompletionListener(mp -> report(4));
        m.setOnErrorListener((mp, what, extra) -> {
            error(new p1_2("MediaPlayer error " + what + "/" + extra, null));
            return true;
        });
    }

    /** Sets the source to play from its start. */
    public void H(o_2 source) {
        this.source = source;
        b0 = 0;
    }

    /** Prepares the source: state 2, then 3 once MediaPlayer is prepared. */
    public void E() {
        // This resets even mid-playback, unlike the library, which prepares only from idle (state
        // 1).
        m.reset();
        prepared = false;
        o_2.b_2 id = new o_2.b_2(source, ++loads);
        Z = new q1_2(new f2_2(null, 0), id, null, id, 0);
        report(2);
        try {
            source.a(m);
            m.prepareAsync();
        } catch (java.io.IOException | RuntimeException e) {
            error(new p1_2(e.getMessage(), e));
        }
    }

    /** Plays or pauses, now or once prepared. */
    public void I(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        if (prepared && playWhenReady) m.start();
        else if (prepared && m.isPlaying()) m.pause();
    }

    public boolean c() {
        return playWhenReady;
    }

    /** Duration in milliseconds; C.TIME_UNSET before the source is prepared. */
    public long z() {
        return prepared ? m.getDuration() : -9223372036854775807L;
    }

    public long getCurrentPosition() {
        return prepared ? m.getCurrentPosition() : b0;
    }

    @Override
    public void s(long positionMs) {
        b0 = positionMs;
        if (prepared) {
            // The int cast wraps positions past Integer.MAX_VALUE ms, unlike the library's long
            // seek.
            m.seekTo((int) positionMs);
            I(playWhenReady);
        }
    }

    /** Checks that the player is used from the main thread. */
    public void O() {
        util.Assertions.checkState(Looper.myLooper() == Looper.getMainLooper());
    }

    /** Whether an ad is playing. */
    public boolean a() {
        return Z.b.a();
    }

    /** Index of the current window: the timeline holds one. */
    public int n() {
        return 0;
    }

    /** Stops playback; a given error is reported. */
    public void K(p1_2 error) {
        if (prepared) m.stop();
        prepared = false;
        if (error != null) error(error);
    }

    /** Releases the MediaPlayer. */
    public void F() {
        m.release();
    }

    void report(int state) {
        l.b(listener -> ((s1_2.c_2) listener).onPlaybackStateChanged(state));
    }

    void error(p1_2 error) {
        l.b(listener -> ((s1_2.c_2) listener).onPlayerError(error));
    }

    /** Audio focus: the app requests it itself, so only the play command is worked out. */
    public static final class d_2 {
        /** Whether the player is to play in the given state. */
        public boolean e(int state, boolean playWhenReady) {
            return playWhenReady && state != 1;
        }
    }
}
