// Stand-in for an obfuscated kotlin-reflect internal, the property reference (I4.i_2): only the members this project calls.
package I4;

public interface i_2<V> {
}
