// Stand-in for the messaging library's broadcast processor: sends an intent through the in-app service connection.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;

import tasks.Task;

public final class l_2 {
    public static final Object c = new Object();
    public static n0_2 b;

    /** The bind fallback: queues the intent on the one connection, made on first use. */
    public static Task a(Context context, Intent intent) {
        synchronized (c) {
            if (b == null) {
                b = new n0_2(context);
            }
        }
        return b.a(intent);
    }
}
