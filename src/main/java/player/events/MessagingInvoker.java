/*
 * Acts as a ListenerSet.Event that fires onUpstreamDiscarded, and as an OnCompleteListener that
 * passes the finished task to a static method on j_2 together with its two stored objects.
 */
package player.events;

import android.content.Intent;

import playerutil.ListenerSet;
import tasks.OnCompleteListener;
import tasks.Task;

public final class MessagingInvoker implements ListenerSet.Event, OnCompleteListener {
    public final Object first;
    public final Object second;

    public MessagingInvoker(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /**
     * first must be a j_2 and second an Intent; otherwise these casts throw ClassCastException
     * when the task completes.
     */
    @Override
    public final void onComplete(Task task) {
        com.google.firebase.messaging.j_2.a((com.google.firebase.messaging.j_2) this.first, (Intent) this.second, task);
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onUpstreamDiscarded();
    }
}
