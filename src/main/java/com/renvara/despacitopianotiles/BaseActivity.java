/*
 * Gives the app's activities one interstitial and banner and share helpers. onCreate requests the
 * interstitial only when App's "ads_consent" flag is true. showInterAd1 then shows it if it is
 * ready and runs the given AdCallback after it closes, or at once when it is not ready.
 */
package com.renvara.despacitopianotiles;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Created in onCreate, so showInterAd1 and AdCallback.run must be called only after onCreate.
     */
    private InterstitialAd interAd1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        interAd1 = new InterstitialAd(this);
        interAd1.setAdUnitId(getString(R.string.admobinter));
        // Without consent no request is made here, so the first load waits for an AdCallback.run.
        if (App.getBoolean("ads_consent", false)) interAd1.loadAd(new AdRequest.Builder().build());
    }

    public void showInterAd1(final AdCallback callback) {
        if (interAd1.isLoaded()) {
            // The listener is set just before show, so the callback captured here is the one run
            // for this showing.
            interAd1.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    callback.run();
                }
            });
            interAd1.show();
        } else {
            callback.run();
        }
    }

    public void showBannerAd(AdSize adSize, RelativeLayout container) {
        AdView adView = new AdView(this);
        adView.setAdSize(adSize);
        adView.setAdUnitId(getString(R.string.admobbanner));
        // Clearing first keeps a single banner in the container when this is called again.
        container.removeAllViews();
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    public void shareApp() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.shareit));
        startActivity(Intent.createChooser(intent, getString(R.string.app_name)));
    }

    /** Runs when the interstitial closes, or at once when none is loaded; run() loads the next one. */
    public class AdCallback {
        public void run() {
            // Skipping while a load is under way or an ad is ready avoids a second request.
            if (!interAd1.isLoading() && !interAd1.isLoaded()) {
                interAd1.loadAd(new AdRequest.Builder().build());
            }
        }
    }
}
