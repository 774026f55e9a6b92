// Stand-in for a renamed androidx.work internal, the constraint listener (constraints.ConstraintListener): only the members this project calls.
package constraints;

public interface ConstraintListener {
    void onConstraintChanged(Object state);
}
