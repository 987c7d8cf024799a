// Stand-in for Google Mobile Ads' RewardedVideoAd (ad service, not rebuilt). No ad server fills it:
// loadAd leaves it not loaded and reports nothing. Only fill(), which is not the SDK's and which
// only tests call, loads it; show() then rewards the listener once.
package com.google.android.gms.ads.reward;

import com.google.android.gms.ads.AdRequest;

public final class RewardedVideoAd {
    private RewardedVideoAdListener listener;
    private boolean loaded;

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(String adUnitId, AdRequest request) {
    }

    public void fill() {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) return;
        loaded = false;
        if (listener != null) listener.onRewarded(new RewardItem() {
        });
    }
}
