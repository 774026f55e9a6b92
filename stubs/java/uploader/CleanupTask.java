// Stand-in for a renamed datatransport internal, the uploader clean-up step (uploader.CleanupTask): only the members this project calls.
package uploader;

public class CleanupTask {
    public Store store;

    public interface Store {
        void cleanUp();
    }
}
