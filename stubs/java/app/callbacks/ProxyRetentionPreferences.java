// Stand-in for a renamed firebase-messaging internal, the notification-proxy preferences (app.callbacks.ProxyRetentionPreferences): only the members this project calls.
package app.callbacks;

public class ProxyRetentionPreferences {
    public static android.content.SharedPreferences get(android.content.Context context) { return null; }
}
