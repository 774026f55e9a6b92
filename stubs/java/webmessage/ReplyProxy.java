// Stand-in for a renamed androidx.webkit internal, the JavaScript reply proxy (webmessage.ReplyProxy): only the members this project calls.
package webmessage;

public class ReplyProxy {
}
