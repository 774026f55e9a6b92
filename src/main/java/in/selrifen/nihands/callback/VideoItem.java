/*
 * Read-only reward-video data in which every field, the numbers included, is a String.
 */
package in.selrifen.nihands.callback;

/** A reward video: watch {@code videoId} for {@code timer} minutes to earn {@code coin}. */
public class VideoItem {
    private String id;
    private String title;
    private String image;
    private String videoId;
    /**
     * Both timer and coin must be parsed before use; a non-numeric value fails only where it is
     * parsed.
     */
    private String timer;
    private String coin;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getTimer() {
        return timer;
    }

    public String getCoin() {
        return coin;
    }
}
