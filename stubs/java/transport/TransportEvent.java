// Stand-in for a renamed datatransport internal, a transport event (transport.TransportEvent): only the members this project calls.
package transport;

public class TransportEvent {
}
