// Stand-in for an obfuscated Lottie internal, the mask (g1.h_2): only the members this project calls.
package g1;

public class h_2 {
    public Shape b;
    public Opacity c;

    public static class Shape {
        public Object b;
    }

    public static class Opacity {
        public Object a() { return null; }
    }
}
