// Stand-in for an obfuscated OneSignal internal, the outcome-event repository (v2) (X2.g_2): only the members this project calls.
package X2;

public class g_2 implements c_2 {
    public g_2(com.onesignal.u0_2 logger, M3.m_2 cache, h_2 request) {}
}
