// Stand-in for the tasks library's TaskCompletionSource: the side that finishes its task.
package tasks;

public final class TaskCompletionSource {
    public final Task a = new Task();

    /** Finishes the task with the result. */
    public void d(Object result) {
        a.finish(result, null);
    }
}
