// Stand-in for a renamed datatransport internal, the step that persists a scheduled event (scheduler.PersistTask): only the members this project calls.
package scheduler;

public class PersistTask implements sync.Guard.CriticalSection {
    public PersistTask(EventScheduler scheduler, transport.TransportContext context, transport.TransportEvent event) {
    }

    /**
     * Persists nothing here; datatransport's step stores the event.
     */
    @Override
    public Object execute() {
        return null;
    }
}
