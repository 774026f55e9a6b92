// Stand-in for a renamed datatransport internal, the default event scheduler (scheduler.EventScheduler): only the members this project calls.
package scheduler;

public class EventScheduler {
    public static final java.util.logging.Logger LOGGER = java.util.logging.Logger.getLogger("EventScheduler");

    public java.util.Map<String, backend.TransportBackend> backendRegistry;
    public sync.Guard guard;
}
