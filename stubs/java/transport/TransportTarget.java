// Stand-in for a renamed datatransport internal, a transport context to schedule (transport.TransportTarget): only the members this project calls.
package transport;

public class TransportTarget {
}
