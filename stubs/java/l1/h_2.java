// Stand-in for an obfuscated Lottie internal, the path utilities (l1.h_2): only the members this project calls.
package l1;

public class h_2 {
    public static void a(android.graphics.Path path, float start, float end, float offset) {}
}
