// Stand-in for the media engine's playback info: timeline, playing and loading periods, tracks, buffered position.
package z2;

import a4.o_2;

public final class q1_2 {
    public final f2_2 a;
    public final o_2.b_2 b, k;
    public final n4.l_2.b_2 i;
    /** Buffered position in microseconds. */
    public final long p;

    public q1_2(f2_2 a, o_2.b_2 b, n4.l_2.b_2 i, o_2.b_2 k, long p) {
        this.a = a;
        this.b = b;
        this.i = i;
        this.k = k;
        this.p = p;
    }
}
