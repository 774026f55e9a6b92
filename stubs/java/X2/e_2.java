// Stand-in for an obfuscated OneSignal internal, the outcome-event repository (X2.e_2): only the members this project calls.
package X2;

public class e_2 implements c_2 {
    public e_2(com.onesignal.u0_2 logger, M3.m_2 cache, f_2 request) {}
}
