// Stand-in for the media engine's audio renderer events: the listener and its dispatcher.
package b3;

public interface q_2 {

    /** The audio renderer was disabled; its decoder counters are final. */
    void f(c3.g_2 counters);

    final class a_2 {
        public final q_2 b;

        public a_2(q_2 listener) {
            b = listener;
        }
    }
}
