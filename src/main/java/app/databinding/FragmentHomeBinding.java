/*
 * Holds the home page's views for HomeFragment and ApiUserCallback. The caller passes in twelve
 * views. refreshButton alone is looked up from root during construction, so root must already
 * contain its children when the binding is made.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import in.selrifen.nihands.R;

/** Views of the home page (fragment_home). */
public final class FragmentHomeBinding {
    public final RelativeLayout root;
    public final ViewPager viewPager;
    public final TextView walletText;
    public final CircleImageView profileImage;
    public final LinearLayout termsLayout;
    public final LinearLayout offerLayout;
    public final LinearLayout referLayout;
    public final ImageView gameImage;
    public final TabLayout tabLayout;
    public final LinearLayout promoLayout;
    public final TextView titleText;
    public final TextView nameText;
    /**
     * Null when root has no refresh_button view, in which case ApiUserCallback.restoreIcon leaves
     * the icon alone.
     */
    public final ImageView refreshButton;

    public FragmentHomeBinding(RelativeLayout root, ViewPager viewPager, TextView walletText, CircleImageView profileImage,
                               LinearLayout termsLayout, LinearLayout offerLayout, LinearLayout referLayout, ImageView gameImage,
                               TabLayout tabLayout, LinearLayout promoLayout, TextView titleText, TextView nameText) {
        this.root = root;
        this.viewPager = viewPager;
        this.walletText = walletText;
        this.profileImage = profileImage;
        this.termsLayout = termsLayout;
        this.offerLayout = offerLayout;
        this.referLayout = referLayout;
        this.gameImage = gameImage;
        this.tabLayout = tabLayout;
        this.promoLayout = promoLayout;
        this.titleText = titleText;
        this.nameText = nameText;
        this.refreshButton = root.findViewById(R.id.refresh_button);
    }
}
