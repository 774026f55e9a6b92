/*
 * Supplies intro pages to a ViewPager: the page count is the size of slides, and instantiateItem
 * inflates item_slider, fills its header and description from that SlideItem and starts its Lottie
 * animation. The page view itself is returned as the key, which isViewFromObject compares by
 * identity and destroyItem removes.
 */
package app.rewards;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import in.selrifen.nihands.R;
import in.selrifen.nihands.callback.SlideItem;
import in.selrifen.nihands.ui.activity.IntroActivity;

import java.util.ArrayList;

import androidx.viewpager.widget.PagerAdapter;

public final class IntroPagerAdapter extends PagerAdapter {
    /**
     * Both fields must be set before the pager queries the adapter; a null slides list makes
     * getCount throw NullPointerException.
     */
    public IntroActivity activity;
    public ArrayList<SlideItem> slides;

    @Override
    public final int getCount() {
        return slides.size();
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater =
                (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A null root drops item_slider's root layout params, so addView below gives the page the
        // container's defaults.
        View view = inflater.inflate(R.layout.item_slider, null);

        LottieAnimationView animationView = view.findViewById(R.id.banner_img);
        TextView header = view.findViewById(R.id.header);
        TextView desc = view.findViewById(R.id.desc);

        header.setText(slides.get(position).title);
        desc.setText(slides.get(position).description);

        animationView.setImageAssetsFolder("raw/");
        animationView.setAnimation(slides.get(position).animation);
        animationView.playAnimation();

        container.addView(view);

        return view;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
