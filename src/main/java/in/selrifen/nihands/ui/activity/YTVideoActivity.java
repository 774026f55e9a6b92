/*
 * Plays a YouTube video and runs a reward countdown that advances only while the video is playing;
 * when a reward is claimed, the result is shown in a status dialog. onCreate checks the layout,
 * builds the result dialog, and reads timer minutes, coin, video id and reward id from the intent
 * before registering a player listener. onReady loads the video and then creates and starts the
 * VideoTimer; after that, onStateChange pauses or resumes it. onPause and onResume hold the timer
 * while the screen is away, resuming it only if isPlaying, and onDestroy stops the timer and
 * releases the player. claimVideoReward posts the claim and stores the returned wallet on success.
 */
package in.selrifen.nihands.ui.activity;

import app.callbacks.SpinAdListener;

import app.rewards.PrimaryClickListener;
import app.rewards.SecondaryClickListener;

import bindings.YTVideoBinding;
import bindings.StatusDialogBinding;

import listeners.VideoTimerListener;

import util.AppSettings;
import util.PreferenceStore;
import app.util.Utils;
import utils.VideoTimer;

import helpers.AdManager;
import helpers.SystemBarsHelper;

import network.ApiService;
import network.ServiceLocator;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

import views.ViewFinder;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import in.selrifen.nihands.App;
import in.selrifen.nihands.R;
import in.selrifen.nihands.callback.ApiPayload;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

public class YTVideoActivity extends AppCompatActivity {

    public YTVideoBinding binding;
    /**
     * Stays null until onReady stores the ready player; onBackPressed checks for null before
     * pausing it.
     */
    public YouTubePlayer youTubePlayer;

    /**
     * Created in onReady, so it is null until the player is ready; onPause, onResume and onDestroy
     * all check for that.
     */
    public VideoTimer videoTimer;

    /**
     * videoId is loaded in onReady, and rewardId is parsed as the number sent by claimVideoReward.
     */
    public String videoId, coin, rewardId;
    /**
     * The timer length in seconds: the intent's minutes multiplied by 60.
     */
    public int timerSeconds;
    public StatusDialogBinding statusBinding;
    public boolean isVideoCompleted;
    /** Whether the player last reported playing; the timer resumes with the screen only then. */
    public boolean isPlaying;
    public AlertDialog loadingDialog, resultDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Look up the required views; the last id tried names the missing one
        View root = getLayoutInflater().inflate(R.layout.activity_yt_video, null, false);
        // Each missingId assignment precedes its lookup, so the exception names the first view not
        // found.
        int missingId = R.id.ad_container;
        RelativeLayout adContainer = ViewFinder.find(R.id.ad_container, root);
        if (adContainer != null) {
            missingId = R.id.back;
            RelativeLayout backLayout = ViewFinder.find(R.id.back, root);
            if (backLayout != null) {
                missingId = R.id.header_layout;
                if (ViewFinder.find(R.id.header_layout, root) != null) {
                    missingId = R.id.title_text;
                    TextView titleText = ViewFinder.find(R.id.title_text, root);
                    if (titleText != null) {
                        missingId = R.id.timer_text;
                        TextView timerText = ViewFinder.find(R.id.timer_text, root);
                        if (timerText != null) {
                            missingId = R.id.progress_bar;
                            if (ViewFinder.find(R.id.progress_bar, root) != null) {
                                missingId = R.id.youtube_player_view;
                                YouTubePlayerView playerView = ViewFinder.find(R.id.youtube_player_view, root);
                                if (playerView != null) {
                                    // The inflated root must be a RelativeLayout for this cast to
                                    // succeed.
                                    RelativeLayout rootLayout = (RelativeLayout) root;
                                    binding = new YTVideoBinding(rootLayout, adContainer, backLayout, titleText,
                                            timerText, playerView);
                                    setContentView(rootLayout);

                                    binding.titleText.setText(AppSettings.pageTitle);

                                    SystemBarsHelper.apply(this, binding.headerLayout);

                                    AdManager adManager = App.adManager;
                                    // The listener is attached now, and load is called only after
                                    // the intent values below have been read.
                                    adManager.listener = new SpinAdListener(this, 6);

                                    loadingDialog = Utils.createLoadingDialog(this);

                                    statusBinding = StatusDialogBinding.inflate(getLayoutInflater());

                                    resultDialog = new AlertDialog.Builder(this).setView(statusBinding.root).create();
                                    Window window = resultDialog.getWindow();
                                    Objects.requireNonNull(window);
                                    // A transparent window background leaves the dialog's own
                                    // layout as the only visible surface.
                                    window.setBackgroundDrawableResource(android.R.color.transparent);
                                    resultDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                                    // Outside taps do not dismiss the result; its ok button
                                    // listener is set in showResultDialog.
                                    resultDialog.setCanceledOnTouchOutside(false);

                                    String duration = getIntent().getStringExtra("timer");
                                    // A missing "timer" extra throws NullPointerException here,
                                    // and text that is not a number throws in parseInt on the next
                                    // step.
                                    Objects.requireNonNull(duration);

                                    // For example, "2" gives 120 seconds, which onReady turns into
                                    // a 120000 ms timer.
                                    timerSeconds = Integer.parseInt(duration) * 60;

                                    coin = getIntent().getStringExtra("coin");
                                    videoId = getIntent().getStringExtra("video_id");
                                    rewardId = getIntent().getStringExtra("id");

                                    adManager.load();

                                    YouTubePlayerView youTubePlayerView = binding.playerView;
                                    // Registering the view as a lifecycle observer lets the player
                                    // library follow this activity's lifecycle.
                                    getLifecycle().addObserver(youTubePlayerView);

                                    AbstractYouTubePlayerListener playerListener = new AbstractYouTubePlayerListener() {
                                        @Override
                                        public void onStateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlayerState state) {

                                            // Playing resumes the reward timer; paused, buffering and unstarted pause it
                                            switch (state) {
                                                // isPlaying is recorded so onResume knows whether to
                                                // restart the countdown.
                                                case PLAYING:
                                                    isPlaying = true;
                                                    videoTimer.resume();
                                                    break;

                                                case PAUSED:
                                                case BUFFERING:
                                                case UNSTARTED:
                                                    isPlaying = false;
                                                    videoTimer.pause();
                                                    break;

                                                // Other states, such as the video ending, leave both
                                                // the timer and isPlaying as they were.
                                                default:
                                                    break;
                                            }

                                        }

                                        @Override
                                        public void onReady(YouTubePlayer youTubePlayer) {
                                            // The player is kept so onBackPressed can pause it.
                                            YTVideoActivity.this.youTubePlayer = youTubePlayer;
                                            // The video is loaded from position 0 seconds.
                                            youTubePlayer.loadVideo(videoId, 0.0F);

                                            // The timer is built only once the player is ready;
                                            // its length is timerSeconds × 1000 ms, and the
                                            // VideoTimerListener is given this activity.
                                            videoTimer = new VideoTimer(timerSeconds * 1000L, new VideoTimerListener(YTVideoActivity.this));
                                            videoTimer.start();

                                        }
                                    };

                                    youTubePlayerView.addYouTubePlayerListener(playerListener);

                                    // The back button's click goes to a listener object that
                                    // receives this activity.
                                    binding.backLayout.setOnClickListener(new PrimaryClickListener(this, 9));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * isError picks the oops heading in red or the congratulations heading in green; the dialog is
     * shown first, and its text and ok listener are set each time.
     */
    public static void showResultDialog(YTVideoActivity activity, String message, boolean isError) {

        activity.resultDialog.show();

        activity.statusBinding.messageText.setText(message);
        activity.statusBinding.statusText.setText(isError ? R.string.oops : R.string.congratulations);
        activity.statusBinding.statusText.setTextColor(activity.getResources().getColor(isError ? R.color.red : R.color.green));

        activity.statusBinding.okButton.setOnClickListener(new SecondaryClickListener(activity, 9));

    }

    public final void claimVideoReward() {

        // Both callbacks below dismiss this loading dialog before they show a result.
        loadingDialog.show();

        PreferenceStore prefs = App.preferences;
        ApiService apiService = ServiceLocator.getClient(this).create(ApiService.class);

        // rewardId must be numeric, otherwise parseInt throws before any request is sent; the
        // request code here is 10.
        apiService.Api(Utils.buildRequest("", "", "", "", "", 10, Integer.parseInt(rewardId), prefs.getUserId(), 1))
                .enqueue(new Callback<ApiPayload>() {
            @Override
            public void onResponse(Call<ApiPayload> call, Response<ApiPayload> response) {
                loadingDialog.dismiss();

                // A reply counts as a success only if HTTP succeeded and the body's code is 201,
                // and the wallet is then stored under "wallet". Because the && stops early, an
                // HTTP error never reaches requireNonNull. On a failed HTTP response Retrofit
                // gives a null body, which falls back to the generic error string; otherwise the
                // server's message is shown.
                if (response.isSuccessful() && Objects.requireNonNull(response.body()).getCode() == 201) {

                    PreferenceStore store = App.preferences;
                    Objects.requireNonNull(store);
                    store.put("wallet", response.body().getWallet());
                    showResultDialog(YTVideoActivity.this, response.body().getMessage(), false);

                } else showResultDialog(YTVideoActivity.this, response.body() == null ? getString(R.string.error) : response.body().getMessage(), true);
            }

            @Override
            public void onFailure(Call<ApiPayload> call, Throwable t) {
                // A network failure dismisses the loading dialog and shows the error text.
                loadingDialog.dismiss();
                showResultDialog(YTVideoActivity.this, getString(R.string.error), true);
            }
        });

    }

    @Override
    public final void onPause() {
        // The timer is paused before the superclass handles the pause.
        if (videoTimer != null) videoTimer.pause();
        super.onPause();
    }

    // The countdown goes on only if the video was playing; a video paused before leaving stays
    // paused, and so does its timer.
    @Override
    public final void onResume() {
        super.onResume();

        if (videoTimer != null && isPlaying) videoTimer.resume();
    }

    @Override
    public final void onBackPressed() {

        // The video is paused and the player released before finish, so playback stops at once.
        if (youTubePlayer != null) youTubePlayer.pause();
        if (binding.playerView != null) binding.playerView.release();

        finish();
    }

    @Override
    public final void onDestroy() {

        // Only a running timer is stopped: its inner timer is cancelled, and the flags are set by
        // hand to not running and paused.
        if (videoTimer != null && videoTimer.running) {

            if (videoTimer.timer != null) videoTimer.timer.cancel();

            videoTimer.running = false;
            videoTimer.paused = true;
        }

        // The player view is released before the superclass is destroyed.
        binding.playerView.release();
        super.onDestroy();

    }

}
