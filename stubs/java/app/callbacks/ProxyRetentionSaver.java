// Stand-in for a renamed firebase-messaging internal, the proxy-retention listener (app.callbacks.ProxyRetentionSaver): only the members this project calls.
package app.callbacks;

public class ProxyRetentionSaver implements com.google.android.gms.tasks.OnSuccessListener<Object> {
    public ProxyRetentionSaver(android.content.Context context, boolean enable) {}

    @Override
    public void onSuccess(Object result) {}
}
