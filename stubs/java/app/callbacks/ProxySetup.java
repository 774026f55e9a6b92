// Stand-in for a renamed firebase-messaging internal, the notification-proxy initializer (app.callbacks.ProxySetup): only the members this project calls.
package app.callbacks;

public class ProxySetup {
    public static void initialize(android.content.Context context) {}
}
