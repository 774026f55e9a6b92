// Stand-in for a renamed library internal, the direct executor (executors.DirectExecutor): only the members this project calls.
package executors;

public class DirectExecutor implements java.util.concurrent.Executor {
    @Override
    public void execute(Runnable command) { command.run(); }
}
