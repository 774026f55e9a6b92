/*
 * Read-only holder of a language's locale code and its display name.
 */
package in.selrifen.nihands.callback;

/** A language the app offers: its locale code and its name. */
public class LanguageItem {
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
