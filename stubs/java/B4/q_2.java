// Stand-in for an obfuscated kotlin-stdlib internal, a function type (B4.q_2): only the members this project calls.
package B4;

public class q_2 {
}
