// Stand-in for the messaging library's direct executor: runs the work on the calling thread.
package com.google.firebase.messaging;

import java.util.concurrent.Executor;

public final class i_2 implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
