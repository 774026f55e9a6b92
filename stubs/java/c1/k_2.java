// Stand-in for an obfuscated Lottie internal, the mask shape animation (c1.k_2): only the members this project calls.
package c1;

public class k_2 {
    public k_2(java.util.List<?> keyframes) {}
}
