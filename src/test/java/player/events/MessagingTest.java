/*
 * Robolectric tests for four messaging callbacks, each run against messaging stubs whose state the
 * assertions read back. The 402 case chains two of them: the continuation queues a bind request,
 * and the timeout runnable then finishes that request.
 */
package player.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.galtario.murottalwirdamansuroffline.Activity.ServiceTimeoutRunnable;
import com.google.firebase.messaging.j_2;
import com.google.firebase.messaging.l_2;
import com.google.firebase.messaging.n0_2;
import com.google.firebase.messaging.z_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tasks.Task;
import tasks.TaskCompletionSource;

/** Issue 5 job 4: the messaging callbacks. */
@RunWith(RobolectricTestRunner.class)
public class MessagingTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Gives the task of a new TaskCompletionSource after passing it result, so that status codes
     * such as 500 and 402 can be fed to the continuations.
     */
    private static Task finished(Object result) {
        TaskCompletionSource source = new TaskCompletionSource();
        source.d(result);
        return source.a;
    }

    @Test
    public void serviceTimeoutFinishesTheBindRequest() {
        n0_2.a_2 request = new n0_2.a_2(new Intent("com.example.SEND"));
        new ServiceTimeoutRunnable(request, 1).run();
        assertTrue(request.b.a.isComplete());
    }

    @Test
    public void keyedActionDropsItsKeyAndKeepsTheTask() throws Exception {
        z_2 holder = new z_2();
        Task task = finished("token");
        // Seeding the pending map under the action's own key means an empty map afterwards shows
        // that this exact entry was removed.
        holder.b.put("scope", task);
        assertSame(task, new KeyedAction(holder, 1, "scope").then(task));
        assertTrue(holder.b.isEmpty());
    }

    @Test
    public void continuationFallsBackToBindOnlyFor402() {
        Intent intent = new Intent("com.example.MESSAGE");
        Task other = finished(500);
        assertSame(other, new MessagingContinuation(context, intent).then(other));

        Task retried = (Task) new MessagingContinuation(context, intent).then(finished(402));
        assertNotSame(retried, other);
        assertFalse(retried.isComplete());
        // The fallback queues into the static connection l_2.b, which is created on first use;
        // polling takes the request it added.
        n0_2.a_2 request = l_2.b.d.poll();
        assertSame(intent, request.a);
        new ServiceTimeoutRunnable(request, 1).run();
        // Finishing that request completes the retried task, which the test expects to read 403.
        assertEquals(403, retried.getResult());
    }

    @Test
    public void invokerHandsTheCompletedTaskOn() {
        j_2 service = new j_2();
        service.running = 1;
        Intent intent = new Intent("com.example.MESSAGE");
        TaskCompletionSource source = new TaskCompletionSource();
        source.a.addOnCompleteListener(new MessagingInvoker(service, intent));
        // The listener is added before the source finishes, so the count stays at 1 until then.
        assertEquals(1, service.running);
        source.d(null);
        // j_2.a decrements running and records the intent and the task, so these checks show the
        // invoker passed both to it.
        assertEquals(0, service.running);
        assertSame(intent, service.lastIntent);
        assertSame(source.a, service.lastTask);
    }
}
