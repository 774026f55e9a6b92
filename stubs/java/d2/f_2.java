// Stand-in for an obfuscated library internal, a marker interface (d2.f_2): only the members this project calls.
package d2;

public interface f_2 {
}
