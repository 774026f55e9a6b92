// Stand-in for a renamed AppLovin SDK internal, a list callback (listeners.ListCallback): only the members this project calls.
package listeners;

public interface ListCallback {
}
