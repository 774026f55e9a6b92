// Stand-in for a renamed firebase-messaging internal, the proxied-notification listener (app.callbacks.SuccessDispatcher): only the members this project calls.
package app.callbacks;

public class SuccessDispatcher implements com.google.android.gms.tasks.OnSuccessListener<Object> {
    public SuccessDispatcher(com.google.firebase.messaging.FirebaseMessaging messaging, int kind) {}

    @Override
    public void onSuccess(Object result) {}
}
