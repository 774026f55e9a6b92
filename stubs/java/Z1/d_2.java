// Stand-in for an obfuscated datatransport internal, the event store (Z1.d_2): only the members this project calls.
package Z1;

public class d_2 {
}
