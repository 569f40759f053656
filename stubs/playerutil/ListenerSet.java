// Stand-in for the media library's ListenerSet: sends events to its listeners and ends each iteration with their flags.
package playerutil;

import android.util.SparseBooleanArray;

import java.util.ArrayList;
import java.util.List;

public final class ListenerSet {
    /** One event, delivered to each listener in turn. */
    public interface Event {
        void invoke(Object listener);
    }

    /** Called for each listener once an iteration ends, with the flags it saw. */
    public interface IterationFinishedEvent {
        void onIterationFinished(Object listener, FlagSet flags);
    }

    public final IterationFinishedEvent iterationFinished;
    public final List<Object> listeners = new ArrayList<>();
    public boolean released;

    public ListenerSet(IterationFinishedEvent iterationFinished) {
        this.iterationFinished = iterationFinished;
    }

    public void add(Object listener) {
        if (!released) {
            listeners.add(listener);
        }
    }

    /** Sends the event under the flag to every listener, then ends the iteration. */
    public void sendEvent(int flag, Event event) {
        for (Object listener : new ArrayList<>(listeners)) {
            event.invoke(listener);
            SparseBooleanArray flags = new SparseBooleanArray();
            flags.put(flag, true);
            iterationFinished.onIterationFinished(listener, new FlagSet(flags));
        }
    }

    /** Releases the set: its listeners are dropped and no later event reaches them. */
    public void release() {
        listeners.clear();
        released = true;
    }
}
