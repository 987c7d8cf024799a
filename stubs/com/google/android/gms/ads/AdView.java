// Stand-in for Google Mobile Ads' banner AdView (ad service, not rebuilt): a blank view that no ad fills.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public final class AdView extends View {
    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /**
     * Loads nothing, so the banner stays blank, unlike the real AdView.
     */
    public void loadAd(AdRequest request) {
    }
}
