// Stand-in for a renamed androidx.core internal, the received content info and its builders (views.ReceivedContent): only the members this project calls.
package views;

public class ReceivedContent {
    public interface Builder {
        void setLinkUri(android.net.Uri linkUri);

        void setExtras(android.os.Bundle extras);

        ReceivedContent build();
    }

    /**
     * Both builders here ignore their setters and return null; androidx.core's builders return
     * built content.
     */
    public static class PlatformBuilder implements Builder {
        public PlatformBuilder(android.content.ClipData clip, int source) {
        }

        public void setLinkUri(android.net.Uri linkUri) {
        }

        public void setExtras(android.os.Bundle extras) {
        }

        public ReceivedContent build() {
            return null;
        }
    }

    public static class LegacyBuilder implements Builder {
        public android.content.ClipData clip;
        public int source;

        public void setLinkUri(android.net.Uri linkUri) {
        }

        public void setExtras(android.os.Bundle extras) {
        }

        public ReceivedContent build() {
            return null;
        }
    }
}
