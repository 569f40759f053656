package player.events;

import tasks.Continuation;
import tasks.Task;

/**
 * Answers 403 once the bind fallback that follows a 402 result has finished.
 */
public final class ResultContinuation implements Continuation {
    @Override
    public final Object then(Task task) {
        // Ignores the task and its outcome. The answer is always 403.
        return 403;
    }
}
