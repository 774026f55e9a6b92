// Stand-in for a renamed androidx.webkit internal, the web message listener holder (webmessage.MessageRouting): only the members this project calls.
package webmessage;

public final class MessageRouting {
    public interface MessageListener {
        void onPostMessage(android.webkit.WebView view, PortMessage message, android.net.Uri sourceOrigin, boolean isMainFrame, ReplyProxy replyProxy);
    }
}
