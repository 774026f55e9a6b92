// Stand-in for an obfuscated kotlin-stdlib internal (kotlin.jvm.internal.j_2): only the members this project calls.
package kotlin.jvm.internal;

public class j_2 {
}
