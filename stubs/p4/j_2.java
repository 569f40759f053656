// Stand-in for the media engine's data source: its factory opens a uri into a MediaPlayer.
package p4;

import android.media.MediaPlayer;
import android.net.Uri;

import java.io.IOException;

public interface j_2 {

    interface a_2 {
        void a(MediaPlayer player, Uri uri) throws IOException;
    }
}
