/*
 * Acts both as a ListenerSet.Event that fires onDrmSessionReleased and as a task Continuation
 * that, given a Context and an Intent, can chain a follow-up task when the previous result is 402.
 */
package player.events;

import android.content.Context;
import android.content.Intent;

import platform.PlatformVersion;
import playerutil.ListenerSet;
import tasks.Continuation;
import tasks.Task;

public final class MessagingContinuation implements ListenerSet.Event, Continuation {
    public final Object first;
    public final Object second;

    public MessagingContinuation(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object then(Task task) {
        Object result;
        Context context = (Context) this.first;
        Intent intent = (Intent) this.second;
        // isRecent is checked first, so on other platform versions the task result is never read
        // and the input task is returned unchanged. On recent versions, a null result fails when
        // it is unboxed.
        if (PlatformVersion.isRecent() && ((Integer) task.getResult()).intValue() == 402) {
            result = com.google.firebase.messaging.l_2.a(context, intent).continueWith(new com.google.firebase.messaging.i_2(), new ResultContinuation());
        } else {
            result = task;
        }
        return result;
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onDrmSessionReleased();
    }
}
