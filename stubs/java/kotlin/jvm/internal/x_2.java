// Stand-in for an obfuscated kotlin-stdlib internal (kotlin.jvm.internal.x_2): only the members this project calls.
package kotlin.jvm.internal;

public class x_2 {
}
