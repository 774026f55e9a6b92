// Stand-in for an obfuscated OneSignal internal, the outcome-event cache (M3.m_2): only the members this project calls.
package M3;

public class m_2 {
    public com.onesignal.u0_2 a;
    public com.onesignal.u1_2 b;
    public D4.a_2 c;
}
