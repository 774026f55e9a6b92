// Stand-in for a renamed library internal, a one-argument function (functions.Transform): only the members this project calls.
package functions;

public interface Transform {
    Object apply(Object input);
}
