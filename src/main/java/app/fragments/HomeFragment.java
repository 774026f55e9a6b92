/*
 * Builds the home screen: it checks the required views, builds the binding, and fills in the
 * user's name, title and profile picture. It sets up a tabbed ViewPager of a main page, an
 * optional offers page and the games page. The offers page and its shortcut appear only when the
 * app_feature preference contains "h_ofr". The tab index fields tabCursor and gamesTab are set
 * while the tabs are built, and the click listeners are given this fragment or the TabLayout.
 * onResume shows the wallet value stored in preferences each time the screen comes back.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import in.selrifen.nihands.App;
import in.selrifen.nihands.R;

import app.databinding.FragmentHomeBinding;
import app.api.ApiConfig;
import app.rewards.ActionClickListener;
import app.rewards.ClickDispatcher;
import app.rewards.PrimaryClickListener;
import app.rewards.SecondaryClickListener;
import app.rewards.TabPagerAdapter;
import app.ui.callback.ClickHandler;
import app.util.Utils;
import views.ViewFinder;
import app.viewmodel.SharedViewModel;

public class HomeFragment extends Fragment {
    public FragmentHomeBinding binding;
    public TabPagerAdapter pagerAdapter;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public boolean started = false;
    public int tabCursor = 0;
    /** The games tab, the last one, selected by the game image. */
    public int gamesTab;

    // Builds the exception thrown when a required view is absent from the inflated layout
    private static NullPointerException missingView(View view, int id) {
        String resourceName = view.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The container is passed with attachToRoot false, so the parent's layout params apply
        // without attaching the view twice.
        View view = getLayoutInflater().inflate(R.layout.fragment_home, container, false);

        if (ViewFinder.find(R.id.app_bar, view) == null) {
            throw missingView(view, R.id.app_bar);
        }
        ViewPager pager = ViewFinder.find(R.id.view_pager, view);
        if (pager == null) {
            throw missingView(view, R.id.view_pager);
        }
        TextView walletText = ViewFinder.find(R.id.coins_text, view);
        if (walletText == null) {
            throw missingView(view, R.id.coins_text);
        }
        if (ViewFinder.find(R.id.collapsing_toolbar, view) == null) {
            throw missingView(view, R.id.collapsing_toolbar);
        }
        CircleImageView profileImage = ViewFinder.find(R.id.profile_image, view);
        if (profileImage == null) {
            throw missingView(view, R.id.profile_image);
        }
        LinearLayout termsLayout = ViewFinder.find(R.id.info_layout, view);
        if (termsLayout == null) {
            throw missingView(view, R.id.info_layout);
        }
        if (ViewFinder.find(R.id.home_top, view) == null) {
            throw missingView(view, R.id.home_top);
        }
        if (ViewFinder.find(R.id.home_header, view) == null) {
            throw missingView(view, R.id.home_header);
        }
        if (ViewFinder.find(R.id.home_menu, view) == null) {
            throw missingView(view, R.id.home_menu);
        }
        if (ViewFinder.find(R.id.home_links, view) == null) {
            throw missingView(view, R.id.home_links);
        }
        RelativeLayout root = (RelativeLayout) view;
        LinearLayout offerLayout = ViewFinder.find(R.id.offer_layout, view);
        if (offerLayout == null) {
            throw missingView(view, R.id.offer_layout);
        }
        LinearLayout referLayout = ViewFinder.find(R.id.refer_layout, view);
        if (referLayout == null) {
            throw missingView(view, R.id.refer_layout);
        }
        ImageView gameImage = ViewFinder.find(R.id.game_image, view);
        if (gameImage == null) {
            throw missingView(view, R.id.game_image);
        }
        TabLayout tabs = ViewFinder.find(R.id.tab_layout, view);
        if (tabs == null) {
            throw missingView(view, R.id.tab_layout);
        }
        if (ViewFinder.find(R.id.promo_header, view) == null) {
            throw missingView(view, R.id.promo_header);
        }
        LinearLayout promoLayout = ViewFinder.find(R.id.promo_layout, view);
        if (promoLayout == null) {
            throw missingView(view, R.id.promo_layout);
        }
        TextView titleText = ViewFinder.find(R.id.home_title, view);
        if (titleText == null) {
            throw missingView(view, R.id.home_title);
        }
        TextView nameText = ViewFinder.find(R.id.user_name, view);
        if (nameText == null) {
            throw missingView(view, R.id.user_name);
        }
        binding = new FragmentHomeBinding(root, pager, walletText, profileImage, termsLayout, offerLayout,
                referLayout, gameImage, tabs, promoLayout, titleText, nameText);

        // The bottom navigation lives in the host activity and is shown each time this view is
        // built.
        requireActivity().findViewById(R.id.bottom_navigation).setVisibility(View.VISIBLE);
        Utils.createLoadingDialog(getActivity());

        ViewModelProvider provider = new ViewModelProvider(requireActivity());
        // Observe the data
        SharedViewModel viewModel = provider.get(SharedViewModel.class);
        // Using the view's lifecycle owner stops observation when the view is destroyed, so a
        // rebuilt view does not get updates twice.
        viewModel.sharedData.observe(getViewLifecycleOwner(), new SharedDataObserver(this));

        binding.nameText.setText(App.preferences.getString("name"));
        binding.titleText.setText(getText(R.string.tab_text));

        // This reads SharedPreferences directly with a null default, so a missing key skips the
        // image load.
        String profile = App.preferences.sharedPreferences.getString("PROFILE", null);
        // Any failure while starting the Glide load is swallowed, and the view keeps its default
        // image.
        try {
            if (profile != null && !profile.isEmpty()) {

                // Full URLs load as they are, and a relative path gets ApiConfig.baseUrl in front:
                // "img/a.png" becomes baseUrl + "img/a.png".
                if (profile.startsWith("http")) {
                    Glide.with(requireActivity())
                            .load(profile)
                            .placeholder(R.drawable.sliver_frame)
                            .error(R.drawable.sliver_frame)
                            .into(binding.profileImage);
                } else {

                    Glide.with(requireActivity())
                            .load(ApiConfig.baseUrl + profile)
                            .placeholder(R.drawable.sliver_frame)
                            .error(R.drawable.sliver_frame)
                            .into(binding.profileImage);
                }
            }
        } catch (Exception ignore) {
        }
        // This is a substring test, so any feature string that contains "h_ofr" turns on the
        // offers page.
        boolean hasOffers = App.preferences.getString("app_feature").contains("h_ofr");

        viewPager = binding.viewPager;
        tabLayout = binding.tabLayout;
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager());

        // Pages are added in a fixed order (main, then offers if enabled, then games), and the tab
        // steps below follow this order.
        pagerAdapter.addFragment(new MainTabFragment());
        if (hasOffers) {
            pagerAdapter.addFragment(new OfferTabFragment());
        }
        pagerAdapter.addFragment(new GameListFragment());

        viewPager.setAdapter(pagerAdapter);
        // A limit of 2 on each side keeps all three pages alive, so GameListFragment keeps its
        // timer and flags when the user swipes away.
        viewPager.setOffscreenPageLimit(2);

        // This creates one tab per adapter page. The titles are then cleared in the same order, so
        // the tabCursor steps must match the pages added above.
        tabLayout.setupWithViewPager(viewPager);
        // Back from a page the menu opened builds the view again: the cursor starts over.
        tabCursor = 0;
        tabLayout.getTabAt(tabCursor).setText("");
        if (hasOffers) {
            binding.offerLayout.setVisibility(View.VISIBLE);
            tabCursor++;
            tabLayout.getTabAt(tabCursor).setText("");
        }
        tabCursor++;
        tabLayout.getTabAt(tabCursor).setText("");
        // gamesTab is 2 when offers are shown and 1 when they are not.
        gamesTab = tabCursor;

        // The root must be focusable and hold focus, or HomeKeyListener never gets key events.
        binding.root.setFocusableInTouchMode(true);
        binding.root.requestFocus();
        binding.root.setOnKeyListener(new HomeKeyListener(this));

        binding.gameImage.setOnClickListener(new ActionClickListener(this, 13));
        binding.promoLayout.setOnClickListener(new ClickHandler(this, 8));
        // The offers shortcut gets the TabLayout itself instead of this fragment.
        binding.offerLayout.setOnClickListener(new ClickDispatcher(tabLayout, 14));
        binding.referLayout.setOnClickListener(new PrimaryClickListener(this, 10));
        binding.termsLayout.setOnClickListener(new SecondaryClickListener(this, 10));

        return binding.root;
    }

    @Override
    public final void onResume() {
        // The wallet is read again on each resume, so a value saved elsewhere, such as by
        // WalletUpdateCallback, shows up on return.
        binding.walletText.setText(App.preferences.getString("wallet"));
        super.onResume();
    }
}
