/*
 * Holds the video screen's views, handed in already found: the header and back layouts, the title
 * and timer texts, and the YouTube player view.
 */
package bindings;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/** Views of the video screen (activity_yt_video). */
public final class YTVideoBinding {
    public final RelativeLayout root;
    public final RelativeLayout headerLayout;
    public final RelativeLayout backLayout;
    public final TextView titleText;
    public final TextView timerText;
    public final YouTubePlayerView playerView;

    /**
     * Arguments are stored unchanged with no null checks, so the caller must pass every view.
     */
    public YTVideoBinding(RelativeLayout root, RelativeLayout headerLayout, RelativeLayout backLayout, TextView titleText, TextView timerText,
                          YouTubePlayerView playerView) {
        this.root = root;
        this.headerLayout = headerLayout;
        this.backLayout = backLayout;
        this.titleText = titleText;
        this.timerText = timerText;
        this.playerView = playerView;
    }
}
