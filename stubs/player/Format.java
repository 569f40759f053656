// Stand-in for the media library's Format: plain data built from its Builder, with the bitrate computed from the two rates.
package player;

import java.util.Collections;
import java.util.List;

import drm.DrmInitData;
import metadata.Metadata;
import player.events.MessageBundleReader;
import video.ColorInfo;

public final class Format implements Bundleable {
    /** Every field unset. */
    public static final Format G = new Format(new Builder());
    public static final Bundleable.Creator CREATOR = new MessageBundleReader();

    // Letters from h on run one ahead of the Builder's: h is the bitrate worked out from f and g.
    public final String a, b, c, i, k, l;
    public final int d, e, f, g, h, m, q, r, t, w, y, z, A, B, C, D, E;
    public final Metadata j;
    public final List<byte[]> n;
    public final DrmInitData o;
    public final long p;
    public final float s, u;
    public final byte[] v;
    public final ColorInfo x;

    public Format(Builder builder) {
        a = builder.a;
        b = builder.b;
        c = builder.c;
        d = builder.d;
        e = builder.e;
        f = builder.f;
        g = builder.g;
        // The peak rate when known, else the average one.
        h = g != -1 ? g : f;
        i = builder.h;
        j = builder.i;
        k = builder.j;
        l = builder.k;
        m = builder.l;
        // A null list stays null here; the library's Format puts an empty list in its place.
        n = builder.m;
        o = builder.n;
        p = builder.o;
        q = builder.p;
        r = builder.q;
        s = builder.r;
        t = builder.s;
        u = builder.t;
        v = builder.u;
        w = builder.v;
        x = builder.w;
        y = builder.x;
        z = builder.y;
        A = builder.z;
        B = builder.A;
        C = builder.B;
        D = builder.C;
        E = builder.D;
    }

    /** Bundle key of a field: its number in base 36. */
    public static String c(int field) {
        return Integer.toString(field, 36);
    }

    /** Mutable fields for a Format; numbers start unset (-1), flags and offsets at none. */
    public static final class Builder {
        public String a, b, c, h, j, k;
        public int d, e, s, B, C, D;
        public int f = -1, g = -1, l = -1, p = -1, q = -1, v = -1, x = -1, y = -1, z = -1, A = -1;
        public Metadata i;
        public List<byte[]> m = Collections.emptyList();
        public DrmInitData n;
        public long o = Long.MAX_VALUE;
        public float r = -1f, t = 1f;
        public byte[] u;
        public ColorInfo w;
    }
}
