// Stand-in for the media engine's progressive media source: one media item read through a data source factory.
package a4;

import android.media.MediaPlayer;

import java.io.IOException;

import p4.j_2;

import z2.c1_2;

public final class z_2 implements o_2 {
    final j_2.a_2 factory;
    final c1_2 item;

    z_2(j_2.a_2 factory, c1_2 item) {
        this.factory = factory;
        this.item = item;
    }

    @Override
    public void a(MediaPlayer player) throws IOException {
        factory.a(player, item.a);
    }

    public static final class b_2 {
        final j_2.a_2 factory;

        public b_2(j_2.a_2 factory) {
            this.factory = factory;
        }

        public z_2 a(c1_2 item) {
            return new z_2(factory, item);
        }
    }
}
