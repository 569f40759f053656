// Stand-in for the messaging library's request de-duplicator: the pending requests by key.
package com.google.firebase.messaging;

import java.util.HashMap;
import java.util.Map;

import tasks.Task;

public final class z_2 {
    public final Map<String, Task> b = new HashMap<>();
}
