// Stand-in for an obfuscated library internal, a JSON element (c5.i_2): only the members this project calls.
package c5;

public class i_2 {
}
