// Stand-in for an obfuscated kotlin-stdlib internal (kotlin.jvm.internal.B_2): only the members this project calls.
package kotlin.jvm.internal;

public class B_2 {
}
