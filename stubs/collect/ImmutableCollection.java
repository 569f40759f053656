// Stand-in for the collections library's ImmutableCollection: its builder.
package collect;

import java.util.ArrayList;
import java.util.List;

public class ImmutableCollection {
    public static final class Builder<E> {
        private final List<E> items = new ArrayList<>();

        public Builder<E> add(E item) {
            // Null is kept here; Guava's builder throws NullPointerException.
            items.add(item);
            return this;
        }

        public ImmutableList<E> build() {
            return new ImmutableList<>(items);
        }
    }
}
