// Stand-in for the Play services cloud-messaging class com.google.android.gms.cloudmessaging.Rpc: only the members this project calls.
package com.google.android.gms.cloudmessaging;

public class Rpc {
    public com.google.android.gms.tasks.Task<Void> setRetainProxiedNotifications(boolean enable) { return null; }

    public com.google.android.gms.tasks.Task<Object> getProxiedNotificationData() { return null; }
}
