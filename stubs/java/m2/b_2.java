// Stand-in for an obfuscated firebase-components internal, the component container (m2.b_2): only the members this project calls.
package m2;

public interface b_2 {
}
