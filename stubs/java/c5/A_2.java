// Stand-in for an obfuscated library internal, a JSON object (c5.A_2): only the members this project calls.
package c5;

public class A_2 {
    public A_2(java.util.LinkedHashMap<String, i_2> content) {}
}
