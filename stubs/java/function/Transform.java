// Stand-in for a renamed library internal, a one-argument function (function.Transform): only the members this project calls.
package function;

public interface Transform {
    Object apply(Object input);
}
