// Stand-in for the firebase-messaging class com.google.firebase.messaging.FirebaseMessaging: only the members this project calls.
package com.google.firebase.messaging;

public class FirebaseMessaging {
    public android.content.Context c;
    public GmsRpc d;
    public AutoInit f;
    public java.util.concurrent.Executor g;

    public boolean f() { return false; }

    public static class AutoInit {
        public boolean b() { return false; }
    }
}
