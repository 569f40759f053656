// Stand-in for the tasks library's Continuation: work that runs on a finished task.
package tasks;

public interface Continuation {
    Object then(Task task) throws Exception;
}
