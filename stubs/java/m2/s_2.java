// Stand-in for an obfuscated firebase-components internal, the restricted component container (m2.s_2): only the members this project calls.
package m2;

public class s_2 implements com.google.firebase.components.ComponentContainer {
}
