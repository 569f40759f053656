// Stand-in for the media library's Cue: the values of its Builder, rebuilt from a bundle by CaptionBundleReader.
package text;

import android.graphics.Bitmap;
import android.text.Layout;

import player.Bundleable;
import player.events.CaptionBundleReader;

public final class Cue implements Bundleable {
    /** A cue with every field unset. */
    public static final Cue r = new Builder().a();
    public static final Bundleable.Creator CREATOR = new CaptionBundleReader();

    public final CharSequence a;
    public final Bitmap b;
    public final Layout.Alignment c, d;
    public final float e, h, k, l, m, q;
    public final int f, g, i, j, o, p;
    public final boolean n;

    /**
     * No check on the text and bitmap; the library throws unless exactly one of them is set.
     */
    Cue(Builder builder) {
        a = builder.a;
        b = builder.b;
        c = builder.c;
        d = builder.d;
        e = builder.e;
        f = builder.f;
        g = builder.g;
        h = builder.h;
        i = builder.i;
        j = builder.j;
        k = builder.k;
        l = builder.l;
        m = builder.m;
        n = builder.n;
        o = builder.o;
        p = builder.p;
        q = builder.q;
    }

    /** Bundle key of a field: its number in base 36. */
    public static String a(int field) {
        return Integer.toString(field, 36);
    }

    /** Mutable cue fields; numbers start unset. */
    public static final class Builder {
        public CharSequence a;
        public Bitmap b;
        public Layout.Alignment c, d;
        public float e = -Float.MAX_VALUE, h = -Float.MAX_VALUE, k = -Float.MAX_VALUE, l = -Float.MAX_VALUE, m = -Float.MAX_VALUE, q;
        public int f = Integer.MIN_VALUE, g = Integer.MIN_VALUE, i = Integer.MIN_VALUE, j = Integer.MIN_VALUE, o, p = Integer.MIN_VALUE;
        public boolean n;

        public Cue a() {
            return new Cue(this);
        }
    }
}
