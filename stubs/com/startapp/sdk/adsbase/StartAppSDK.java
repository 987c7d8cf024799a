// Stand-in for the StartApp SDK (ad service, not rebuilt).
package com.startapp.sdk.adsbase;

import android.content.Context;

public final class StartAppSDK {
    private StartAppSDK() {
    }

    /**
     * Does nothing here, unlike the real init.
     */
    public static void init(Context context, String appId, boolean returnAds) {
    }
}
