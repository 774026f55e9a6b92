// Stand-in for a renamed datatransport internal, a transport backend (backend.TransportBackend): only the members this project calls.
package backend;

public interface TransportBackend {
    transport.TransportEvent decorate(transport.TransportEvent event);
}
