// Stand-in for an obfuscated OneSignal internal, the outcome-event request (X2.f_2): only the members this project calls.
package X2;

public class f_2 {
    public f_2(com.onesignal.G1_2 client) {}
}
