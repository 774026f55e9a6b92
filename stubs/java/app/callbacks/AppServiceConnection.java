// Stand-in for a renamed firebase-messaging internal, the in-app service connection (app.callbacks.AppServiceConnection): only the members this project calls.
package app.callbacks;

public class AppServiceConnection {
    public static class BindRequest {
        public android.content.Intent intent;
        public com.google.android.gms.tasks.TaskCompletionSource<Void> taskSource;
    }
}
