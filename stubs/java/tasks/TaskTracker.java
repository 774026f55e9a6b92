// Stand-in for a renamed SDK internal, the task tracker (tasks.TaskTracker): only the members this project calls.
package tasks;

public class TaskTracker {
    public static class Entry {
    }
}
