// Stand-in for a renamed Firebase components internal, the component factory (components.Factory): only the members this project calls.
package components;

public interface Factory {
    Object create(Container container);
}
