// Stand-in for the media engine's player interface and its builder (what the player is built from).
package z2;

import java.util.function.Supplier;

public interface p {

    final class b_2 {
        public Supplier<a4.f_2> d;
        public Supplier<n4.l_2> e;
        /** True once the builder has been built. */
        public boolean r;

        /**
         * The context is ignored.
         */
        public b_2(android.content.Context context) {
        }
    }
}
