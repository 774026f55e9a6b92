// Stand-in for an obfuscated OneSignal internal, the outcome-event request (v2) (X2.h_2): only the members this project calls.
package X2;

public class h_2 {
    public h_2(com.onesignal.G1_2 client) {}
}
