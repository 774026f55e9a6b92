// Stand-in for an obfuscated OneSignal internal, the outcome-event repository type (X2.c_2): only the members this project calls.
package X2;

public interface c_2 {
}
