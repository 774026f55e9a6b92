// Stand-in for the AppLovin SDK class com.applovin.mediation.ads.MaxAdView: only the members this project calls.
package com.applovin.mediation.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** A banner that is filled at once when loaded: a grey strip labelled "Ad". */
public class MaxAdView extends RelativeLayout {

    public MaxAdView(String adUnitId, Context context) {
        super(context);
    }

    /**
     * Only a label is added here, with no network request or listener callback as in the SDK.
     */
    public void loadAd() {
        setBackgroundColor(Color.LTGRAY);
        TextView label = new TextView(getContext());
        label.setText("Ad");
        label.setGravity(Gravity.CENTER);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
