// Stand-in for an obfuscated WorkManager internal, the configuration (androidx.work.c_2): only the members this project calls.
package androidx.work;

public class c_2 {
    public int h;
}
