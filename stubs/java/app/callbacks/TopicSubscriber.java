// Stand-in for a renamed firebase-messaging internal, the topic subscriber (app.callbacks.TopicSubscriber): only the members this project calls.
package app.callbacks;

public class TopicSubscriber {
    public TopicsStore topicsStore;
    public boolean syncScheduled;

    public void startSync(long delay) {}

    public static class TopicsStore {
        public Object nextOperation() { return null; }
    }
}
