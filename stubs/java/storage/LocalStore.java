// Stand-in for a renamed library internal, a local store (storage.LocalStore): only the members this project calls.
package storage;

public interface LocalStore {
    Object compute();
}
