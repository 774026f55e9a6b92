// Stand-in for an obfuscated firebase-components internal, the component factory (m2.d_2): only the members this project calls.
package m2;

public interface d_2 {
    Object create(b_2 container);
}
