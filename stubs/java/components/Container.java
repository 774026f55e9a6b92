// Stand-in for a renamed Firebase components internal, the component container (components.Container): only the members this project calls.
package components;

public interface Container {
}
