// Stand-in for the media engine's default data source: asset:/// uris from the app's assets, others by their uri.
package p4;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.net.Uri;

import java.io.IOException;

public final class q_2 {

    public static final class a_2 implements j_2.a_2 {
        final Context context;

        public a_2(Context context) {
            this.context = context;
        }

        @Override
        public void a(MediaPlayer player, Uri uri) throws IOException {
            if ("asset".equals(uri.getScheme())) {
                try (AssetFileDescriptor fd = context.getAssets().openFd(uri.getPath().substring(1))) {
                    player.setDataSource(fd);
                }
            } else {
                player.setDataSource(context, uri);
            }
        }
    }
}
