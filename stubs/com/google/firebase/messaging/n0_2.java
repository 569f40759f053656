// Stand-in for the messaging library's in-app service connection: queues bind requests until the service takes them.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayDeque;
import java.util.Queue;

import tasks.Task;
import tasks.TaskCompletionSource;

public final class n0_2 {
    public final Context context;
    public final Queue<a_2> d = new ArrayDeque<>();

    public n0_2(Context context) {
        this.context = context;
    }

    /** Queues a request for the intent; its task ends when the service finishes it. */
    public synchronized Task a(Intent intent) {
        a_2 request = new a_2(intent);
        d.add(request);
        return request.b.a;
    }

    /** One intent for the service, and the source of the task that ends with it. */
    public static final class a_2 {
        public final Intent a;
        public final TaskCompletionSource b = new TaskCompletionSource();

        public a_2(Intent intent) {
            this.a = intent;
        }
    }
}
