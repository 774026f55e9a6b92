// Stand-in for a renamed androidx.core internal, the accessibility view command (accessibility.ViewCommand): only the members this project calls.
package accessibility;

public interface ViewCommand {
    boolean perform(android.view.View view, Arguments arguments);

    class Arguments {
    }
}
