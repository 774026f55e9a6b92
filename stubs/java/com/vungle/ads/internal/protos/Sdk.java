// Stand-in for the Vungle SDK internal com.vungle.ads.internal.protos.Sdk: only the members this project calls.
package com.vungle.ads.internal.protos;

public class Sdk {
    public static class SDKError {
        public enum Reason {
        }
    }
}
