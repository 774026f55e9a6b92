// Stand-in for an obfuscated WorkManager internal, the work spec (U0.u_2): only the members this project calls.
package U0;

public class u_2 {
}
