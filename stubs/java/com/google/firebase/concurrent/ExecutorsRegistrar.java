// Stand-in for the firebase-common internal com.google.firebase.concurrent.ExecutorsRegistrar: only the members this project calls.
package com.google.firebase.concurrent;

public class ExecutorsRegistrar {
    public static final com.google.firebase.components.Lazy<java.util.concurrent.ScheduledExecutorService> a = new com.google.firebase.components.Lazy<>();
}
