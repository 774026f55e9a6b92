/*
 * Runs the three-slide onboarding screen and records in shared preferences that it has been shown.
 * onCreate checks that the inflated layout holds every required view, then builds the slide list
 * and hands it to a pager adapter. It then links the tab indicator to the pager. The tab listener
 * compares the selected position with the slide count to swap the navigation bar for the start
 * button on the last page, and back again on earlier ones.
 */
package in.selrifen.nihands.ui.activity;

import app.rewards.IntroPagerAdapter;
import app.rewards.PrimaryClickListener;

import views.ViewFinder;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.BounceInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import in.selrifen.nihands.R;
import in.selrifen.nihands.callback.SlideItem;

import java.util.ArrayList;

public class IntroActivity extends AppCompatActivity {
    public Button actionButton;
    public ImageView skipButton;
    public ViewPager viewPager;
    public RelativeLayout navLayout, startLayout;
    public TabLayout tabLayout;
    public ArrayList slides;

    /**
     * Shows the start layout in place of the navigation bar and grows the action button to full
     * size with a one-second bounce; the tab listener calls this for the last slide.
     */
    public final void showStartButton() {
        startLayout.setVisibility(View.VISIBLE);
        navLayout.setVisibility(View.GONE);

        actionButton.animate()
                .setInterpolator(new BounceInterpolator())
                .setDuration(1000)
                .scaleXBy(0f)
                .scaleX(1f)
                .scaleYBy(0f)
                .scaleY(1f);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with no parent so the view checks below can run before anything is put on
        // screen.
        View root = getLayoutInflater().inflate(R.layout.activity_intro, null, false);
        // Every listed child view has to be present in the inflated layout
        int[] requiredIds = {R.id.ad_container, R.id.btn_next, R.id.button_skip, R.id.bottom_navigation,
                R.id.start_navigation, R.id.tab_indicator, R.id.pager};
        // The first missing id stops the loop and is reported by its resource name, so the
        // activity never shows a partial layout.
        for (int id : requiredIds) {
            if (ViewFinder.find(id, root) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            }
        }
        setContentView(root);
        // Hides the status bar for the whole intro.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // FIRSTTIME is cleared as soon as the intro opens, so skipping it still counts as having
        // seen it; apply writes in the background.
        SharedPreferences.Editor editor = getSharedPreferences("in.selrifen.nihands_ap", MODE_PRIVATE).edit();
        editor.putBoolean("FIRSTTIME", false);
        editor.apply();

        viewPager = findViewById(R.id.pager);
        navLayout = findViewById(R.id.bottom_navigation);
        startLayout = findViewById(R.id.start_navigation);

        slides = new ArrayList<>();
        // The first title is the puntos string with the literal word "Reward" swapped for the
        // rewards string.
        slides.add(new SlideItem(R.raw.intro_rewards, getString(R.string.puntos).replace("Reward", getString(R.string.rewards)), getString(R.string.dot)));
        slides.add(new SlideItem(R.raw.intro_social, getString(R.string.social), getString(R.string.social_descr)));
        slides.add(new SlideItem(R.raw.intro_shopping, getString(R.string.shopping), getString(R.string.shopping_descr)));
        // The adapter gets the activity and the same slides list through its fields before it is
        // attached to the pager.
        IntroPagerAdapter pagerAdapter = new IntroPagerAdapter();
        pagerAdapter.activity = this;
        pagerAdapter.slides = slides;
        viewPager.setAdapter(pagerAdapter);
        viewPager.setPageTransformer(false, new EmptyPageTransformer());

        tabLayout = findViewById(R.id.tab_indicator);
        // Creates one indicator tab per adapter page and keeps selection in step with paging.
        tabLayout.setupWithViewPager(viewPager);
        skipButton = findViewById(R.id.button_skip);
        actionButton = findViewById(R.id.btn_next);
        // Skip goes through onBackPressed, so it leaves without starting the login screen.
        skipButton.setOnClickListener(v -> onBackPressed());

        actionButton.setOnClickListener(new PrimaryClickListener(this, 5));

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // With three slides only position 2 counts as last and brings up the start button.
                if (tab.getPosition() == slides.size() - 1) {
                    showStartButton();
                } else {
                    navLayout.setVisibility(View.VISIBLE);
                    startLayout.setVisibility(View.GONE);

                    // On any earlier slide the button shrinks to scale 0 with the default
                    // duration.
                    actionButton.animate()
                            .setInterpolator(new BounceInterpolator())
                            .scaleXBy(1f)
                            .scaleX(0f)
                            .scaleYBy(1f)
                            .scaleY(0f);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Does no transform at all, so pages move with the pager's plain slide.
     */
    public static final class EmptyPageTransformer implements ViewPager.PageTransformer {

        @Override
        public void transformPage(View page, float position) {
        }
    }
}
