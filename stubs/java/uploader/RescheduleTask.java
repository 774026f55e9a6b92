// Stand-in for a renamed datatransport internal, the start-up rescheduling step (uploader.RescheduleTask): only the members this project calls.
package uploader;

public class RescheduleTask {
    public Store store;
    public WorkScheduler workScheduler;

    public interface Store {
        Iterable loadActiveContexts();
    }

    public interface WorkScheduler {
        void schedule(transport.TransportTarget target, int attempt);
    }
}
