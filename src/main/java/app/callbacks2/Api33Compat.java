/*
 * Wraps API 33 calls in static methods: builder setters for playback metrics, track changes, job
 * info and content info, plus a rounded-corner lookup on window insets. Each setter changes only
 * the builder it is given, and none of them builds anything.
 */
package app.callbacks2;

import android.app.job.JobInfo;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;
import android.net.Uri;
import android.view.ContentInfo;
import android.view.RoundedCorner;
import android.view.WindowInsets;

public final class Api33Compat {

    public static void setStreamType(PlaybackMetrics.Builder builder, int state) {
        builder.setStreamType(state);
    }

    public static void setNetworkTransferDuration(PlaybackMetrics.Builder builder, long duration) {
        builder.setNetworkTransferDurationMillis(duration);
    }

    public static void setVideoFrameRate(
            TrackChangeEvent.Builder builder, float videoFrameRate
    ) {
        builder.setVideoFrameRate(videoFrameRate);
    }

    public static void setWidth(TrackChangeEvent.Builder builder, int width) {
        builder.setWidth(width);
    }

    /**
     * Always sets expedited to true, so this method cannot clear the flag.
     */
    public static void setExpeditedJob(JobInfo.Builder builder) {
        builder.setExpedited(true);
    }

    public static void setLinkUri(
            ContentInfo.Builder builder,
            Uri linkUri
    ) {
        builder.setLinkUri(linkUri);
    }

    public static RoundedCorner getTopLeftRoundedCorner(WindowInsets insets) {
        // Returns the corner reported for the top-left position only. The result can be null when
        // the display reports no such corner.
        return insets.getRoundedCorner(RoundedCorner.POSITION_TOP_LEFT);
    }
}
