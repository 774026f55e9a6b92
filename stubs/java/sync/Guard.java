// Stand-in for a renamed datatransport internal, the synchronization guard (sync.Guard): only the members this project calls.
package sync;

public interface Guard {
    Object runGuarded(CriticalSection section);

    interface CriticalSection {
        Object execute();
    }
}
