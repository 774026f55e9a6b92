// Stand-in for an obfuscated Lottie internal, the trim-path content (b1.t_2): only the members this project calls.
package b1;

public class t_2 {
    public boolean a;
    public Animation d;
    public Animation e;
    public Animation f;

    public static class Animation {
        public Float l() { return 0f; }
    }
}
