// Stand-in for the messaging library's intent service: counts the intents still running and keeps the last finished one.
package com.google.firebase.messaging;

import android.content.Intent;

import tasks.Task;

public class j_2 {
    public int running;
    public Intent lastIntent;
    public Task lastTask;

    /** Marks the intent's task finished. */
    public static void a(j_2 service, Intent intent, Task task) {
        synchronized (service) {
            service.running--;
            service.lastIntent = intent;
            service.lastTask = task;
        }
    }
}
