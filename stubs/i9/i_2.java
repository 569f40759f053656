// Stand-in for the realtime database's indexed node: a node's children in order.
package i9;

import java.util.Collections;
import java.util.Iterator;

public class i_2 implements Iterable<m_2> {
    /** The empty child set. */
    public static final x8.e_2<m_2> d = new x8.e_2<>(Collections.emptyList());
    private final x8.e_2<m_2> children;

    public i_2(x8.e_2<m_2> children) {
        this.children = children;
    }

    @Override
    public Iterator<m_2> iterator() {
        return children.iterator();
    }
}
