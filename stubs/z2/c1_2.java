// Stand-in for the media engine's media item and its builder: the uri to play.
package z2;

import android.net.Uri;

public final class c1_2 {
    public final Uri a;

    c1_2(Uri a) {
        this.a = a;
    }

    public static final class a_2 {
        public Uri b;

        public c1_2 a() {
            return new c1_2(b);
        }
    }
}
