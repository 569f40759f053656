// Stand-in for the media engine's video renderer events: the listener and its dispatcher.
package r4;

public interface s_2 {

    /** The video renderer was disabled; its decoder counters are final. */
    void c(c3.g_2 counters);

    final class a_2 {
        public final s_2 b;

        public a_2(s_2 listener) {
            b = listener;
        }
    }
}
