// Stand-in for the media engine's media source (opens its media into a MediaPlayer) and its period id.
package a4;

import android.media.MediaPlayer;

import java.io.IOException;

public interface o_2 {

    void a(MediaPlayer player) throws IOException;

    final class b_2 {
        /** Period uid, ad group index (-1: none), window sequence number. */
        public final Object a;
        /**
         * Fixed at -1 here, so a() is always false; in the media engine a period id for an ad
         * carries its group index and reports itself as an ad.
         */
        public final int b = -1;
        public final long d;

        public b_2(Object uid, long windowSequence) {
            a = uid;
            d = windowSequence;
        }

        public boolean a() {
            return b != -1;
        }
    }
}
