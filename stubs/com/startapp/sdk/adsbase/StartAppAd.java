// Stand-in for the StartApp SDK's StartAppAd (ad service, not rebuilt): never loaded or ready, as with no ad server.
package com.startapp.sdk.adsbase;

import android.content.Context;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public final class StartAppAd extends Ad {
    public StartAppAd(Context context) {
    }

    public static void showAd(Context context) {
    }

    public void loadAd() {
    }

    public boolean isReady() {
        return false;
    }

    public void showAd(AdDisplayListener listener) {
        if (listener != null) listener.adNotDisplayed(this);
    }
}
