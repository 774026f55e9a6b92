// Stand-in for a renamed androidx.sqlite internal, the open helper (sqlite.OpenHelper): only the members this project calls.
package sqlite;

public interface OpenHelper {
    interface Factory {
        OpenHelper createOpenHelper(Configuration configuration);
    }

    class Configuration {
        public Callback callback;
        public String name;
    }

    class Callback {
    }
}
