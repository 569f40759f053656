// Stand-in for the media engine's timeline: the one window and period of the loaded source, or none.
package z2;

public final class f2_2 {
    /** The period's uid; null for an empty timeline. */
    final Object uid;
    final long durationUs;

    public f2_2(Object uid, long durationUs) {
        this.uid = uid;
        this.durationUs = durationUs;
    }

    public boolean p() {
        return uid == null;
    }

    /**
     * The window index is ignored; only durations are filled, unlike the library.
     */
    public c_2 m(int windowIndex, c_2 window) {
        window.n = durationUs;
        return window;
    }

    public b_2 g(Object periodUid, b_2 period) {
        period.d = durationUs;
        return period;
    }

    public static final class b_2 {
        /** Duration and position in the window, in microseconds. */
        public long d, e;

        /** Time of an ad group; the sources played here have none. */
        public long d(int adGroupIndex) {
            throw new IndexOutOfBoundsException("no ad group " + adGroupIndex);
        }
    }

    public static final class c_2 {
        /** Duration in microseconds. */
        public long n;
    }
}
