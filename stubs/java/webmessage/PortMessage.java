// Stand-in for a renamed androidx.webkit internal, a web message (webmessage.PortMessage): only the members this project calls.
package webmessage;

public class PortMessage {
}
