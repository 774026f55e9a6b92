// Stand-in for a renamed SDK internal, a tracking task executor (tasks.TaskExecutor): only the members this project calls.
package tasks;

public class TaskExecutor {
    public java.util.concurrent.Executor delegate;
}
