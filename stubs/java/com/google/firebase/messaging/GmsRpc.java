// Stand-in for the firebase-messaging internal com.google.firebase.messaging.GmsRpc: only the members this project calls.
package com.google.firebase.messaging;

public class GmsRpc {
    public com.google.android.gms.cloudmessaging.Rpc rpc;
}
