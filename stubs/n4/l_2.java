// Stand-in for the media engine's track selector (MediaPlayer picks its own tracks) and its result.
package n4;

import android.media.MediaPlayer;

public final class l_2 {

    public l_2(android.content.Context context) {
    }

    public static final class b_2 {
        /** The tracks of the loaded media. */
        public final MediaPlayer.TrackInfo[] d;

        public b_2(MediaPlayer.TrackInfo[] d) {
            this.d = d;
        }
    }
}
