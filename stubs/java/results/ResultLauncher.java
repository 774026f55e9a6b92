// Stand-in for a renamed androidx.activity internal, the activity-result launcher (results.ResultLauncher): only the members this project calls.
package results;

public class ResultLauncher {
    public interface Callback {
        void onUriResult(Object uri);
    }
}
