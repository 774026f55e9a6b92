// Stand-in for a renamed androidx.core internal, the receive-content helper (views.ViewSupport): only the members this project calls.
package views;

public final class ViewSupport {
    public static Object performReceiveContent(android.view.View view, ReceivedContent content) {
        // Always null without passing the content on, whereas androidx first offers it to the
        // view's receive-content listener.
        return null;
    }
}
