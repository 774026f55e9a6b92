// Stand-in for a renamed firebase-messaging internal, the intent processor (app.callbacks.IntentProcessor): only the members this project calls.
package app.callbacks;

public class IntentProcessor {
    public static void process(android.content.Intent intent) {}
}
