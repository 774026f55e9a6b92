// Stand-in for an obfuscated library internal, a route (f5.I): only the members this project calls.
package f5;

public class I {
}
