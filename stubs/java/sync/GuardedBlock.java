// Stand-in for a renamed datatransport internal, a guarded block (sync.GuardedBlock): only the members this project calls.
package sync;

public interface GuardedBlock {
    Object execute();
}
