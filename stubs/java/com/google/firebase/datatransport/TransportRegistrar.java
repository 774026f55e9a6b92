// Stand-in for the firebase-datatransport internal com.google.firebase.datatransport.TransportRegistrar: only the members this project calls.
package com.google.firebase.datatransport;

public class TransportRegistrar {
    public static Object b(m2.s_2 container) { return null; }
}
