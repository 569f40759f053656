// Stand-in for the realtime database's immutable sorted set: a fixed list.
package x8;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class e_2<T> implements Iterable<T> {
    private final List<T> items;

    public e_2(List<T> items) {
        // Keeps given order, unsorted.
        this.items = Collections.unmodifiableList(items);
    }

    @Override
    public Iterator<T> iterator() {
        return items.iterator();
    }
}
