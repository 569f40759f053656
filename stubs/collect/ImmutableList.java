// Stand-in for the collections library's ImmutableList: a read-only copy of the given items.
package collect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class ImmutableList<E> extends AbstractList<E> {
    public static final ImmutableList EMPTY = new ImmutableList<>(Collections.emptyList());

    private final List<E> items;

    public ImmutableList(Collection<? extends E> items) {
        // Null items are copied in as they are, unlike the library's ImmutableList, which throws
        // on a null element.
        this.items = new ArrayList<>(items);
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
