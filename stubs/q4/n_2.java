// Stand-in for the media engine's listener set: holds the listeners and hands each event to all of them.
package q4;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class n_2 {
    final List<Object> listeners = new CopyOnWriteArrayList<>();

    public void a(Object listener) {
        listeners.add(listener);
    }

    public void b(a_2 event) {
        for (Object listener : listeners) event.a(listener);
    }

    /** An event, handed to one listener at a time. */
    public interface a_2 {
        void a(Object listener);
    }
}
