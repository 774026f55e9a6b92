// Stand-in for a renamed datatransport internal, the transport context (transport.TransportContext): only the members this project calls.
package transport;

public class TransportContext {
    public String backendName;
}
