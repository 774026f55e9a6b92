// Stand-in for a renamed androidx.core internal, the input content info (inputcontent.ContentInfo): only the members this project calls.
package inputcontent;

public class ContentInfo {
    public Impl impl;

    public interface Impl {
        void requestPermission();

        Object getInfo();

        android.content.ClipDescription getDescription();

        android.net.Uri getContentUri();

        android.net.Uri getLinkUri();
    }
}
