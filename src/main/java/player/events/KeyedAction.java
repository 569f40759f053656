/*
 * Acts either as a listener event that picks a DRM-key callback by kind, or as a task continuation
 * that removes key from a collection held by owner. Both roles read the same three final fields,
 * which are set once in the constructor.
 */
package player.events;

import com.google.firebase.messaging.z_2;

import tasks.Continuation;
import tasks.Task;
import playerutil.ListenerSet;

public final class KeyedAction implements ListenerSet.Event, Continuation {
    public final int kind;
    public final Object owner;
    public final Object key;

    public KeyedAction(Object owner, int kind, Object key) {
        this.kind = kind;
        this.owner = owner;
        this.key = key;
    }

    /**
     * Kind 0 dispatches onDrmKeysLoaded; every other kind dispatches onDrmKeysRemoved.
     */
    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((AnalyticsListener) obj).onDrmKeysLoaded();
                return;
            default:
                ((AnalyticsListener) obj).onDrmKeysRemoved();
                return;
        }
    }

    @Override
    public final Object then(Task task) {
        // then() requires owner to be a z_2 and key to be a String; anything else throws
        // ClassCastException.
        z_2 holder = (z_2) this.owner;
        // The removal from holder.b happens while holding the holder's monitor, and the incoming
        // task is returned unchanged.
        synchronized (holder) {
            holder.b.remove((String) this.key);
        }
        return task;
    }
}
