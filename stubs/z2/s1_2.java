// Stand-in for the media engine's player events: the listener that receives them.
package z2;

import android.media.MediaPlayer;

public interface s1_2 {

    interface c_2 {
        /** 1 idle, 2 buffering, 3 ready, 4 ended. */
        default void onPlaybackStateChanged(int state) {
        }

        default void onPlayerError(p1_2 error) {
        }

        default void onTracksChanged(MediaPlayer.TrackInfo[] tracks) {
        }
    }
}
