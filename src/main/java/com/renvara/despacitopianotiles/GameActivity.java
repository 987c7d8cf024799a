/*
 * Runs one round of the tile game for the Music passed in the launching intent and gates entry on
 * a coin balance. On each entry the static koin balance drops by 100 and is saved; when it is
 * empty, a dialog offers a rewarded video, and a reward adds 500 coins. The tile view drives the
 * round through the GameListener callbacks: onGameReset slides in the start panel, onGameStart
 * slides it out, onGameUpdate refreshes score and progress, and onGameOver plays an end animation
 * and then opens a results dialog. That dialog saves the best score and stars, shows an
 * interstitial ad and offers replay, quit and share.
 */
package com.renvara.despacitopianotiles;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.ScaleAnimation;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.renvara.despacitopianotiles.databinding.ActivityGameBinding;
import com.renvara.despacitopianotiles.databinding.DialogFinishBinding;
import com.renvara.despacitopianotiles.model.Music;
import com.renvara.despacitopianotiles.support.CustomDialog;
import com.renvara.despacitopianotiles.support.TileView;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class GameActivity extends BaseActivity implements TileView.GameListener , RewardedVideoAdListener {
    /**
     * Balance shared by every instance. It starts at 500, so five entries cost 5 × 100 before the
     * watch-video dialog appears, and each reward adds five more entries.
     */
    public static int koin = 500;
    private RewardedVideoAd mRewardedVideoAd;

    /**
     * Fallback interstitial, shown only when the other interstitial has not loaded.
     */
    private StartAppAd startAppAd;
    private InterstitialAd admobInter;

    private ActivityGameBinding binding;
    /**
     * Pop effect on the score text, shrinking it from 1.5x to normal size around its centre.
     */
    private ScaleAnimation aniScore;
    /**
     * Built on the first game over and reused afterwards; its binding listener is replaced each
     * time so it shows the latest score.
     */
    private CustomDialog<DialogFinishBinding> dlgFinish;
    /**
     * Song being played, read from the intent. onGameReset refreshes its best and stars fields,
     * and onGameOver compares against them.
     */
    private Music music;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_game);



                // Use an activity context to get the rewarded video instance.
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        mRewardedVideoAd.setRewardedVideoAdListener(this);

        // The load starts before the coin check, so the video may already be ready when the user
        // taps the dialog button.
        loadRewardedVideoAd();

        // A positive balance pays 100 coins for entry at once; zero or less blocks play behind a
        // dialog that cannot be cancelled.
        if (koin>0) {
            kurangkoin();
        } else {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(GameActivity.this);

            dialogBuilder.setIcon(R.drawable.ic_info_outline_black_24dp)
                    .setTitle("Info Koin")
                    .setCancelable(false)
                    .setMessage("You do not have coins to access the game, watch the video to get 5x content access.")
                    .setPositiveButton("watch the video", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            // If the video has not finished loading, the tap only closes the
                            // dialog and no coins are added.
                            if (mRewardedVideoAd.isLoaded()) {
                                mRewardedVideoAd.show();
                            }

                        }
                    })

                    .setNegativeButton("No", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            finish();
                        }
                    })
                    .show();
        }



        MobileAds.initialize(this, getString(R.string.admob_app_id));
        // Ad objects are created only once and loaded only when they are neither ready nor already
        // loading, so repeated calls do not start duplicate requests.
        if (startAppAd == null) {
            startAppAd = new StartAppAd(this);
        }
        if (!startAppAd.isReady()) {
            startAppAd.loadAd();
        }

        if (admobInter == null) {
            admobInter = new InterstitialAd(this);
            admobInter.setAdUnitId(getString(R.string.admobinter));
        }

        if (!admobInter.isLoading() && !admobInter.isLoaded()) {
            admobInter.loadAd(new AdRequest.Builder().build());
            Log.e("ADS", getClass().getSimpleName()+" admob loading");
        }

                aniScore = new ScaleAnimation(1.5f, 1, 1.5f, 1, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        aniScore.setDuration(500);

        // Supplied by MainActivity under the same key; the code below reads music.id with no null
        // check, so the extra is required.
        music = getIntent().getParcelableExtra("music");

        // The pause overlay starts hidden; tapping resume hides it again and restarts the tile
        // view.
        binding.resumeView.setVisibility(View.GONE);
        binding.resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.resumeView.setVisibility(View.GONE);
                binding.tileView.resume();
            }
        });
        // Registers this activity as the listener, so the tile view calls the game callbacks
        // below.
        binding.tileView.init(music.id, music.speed, R.drawable.img_tile, this);
    }

    @Override
    public void onGameReset() {
        music.best = App.getInt("best" + music.id, 0);
        music.stars = App.getInt("stars" + music.id, 0);

        binding.title.setText(music.title);
        binding.best.setText(String.format("Best Score: %s", music.best));
        binding.progress.setProgress(0);
        // onGameOver animated the end text to 3x scale and zero alpha, so it is restored here
        // before the next round.
        binding.endView.setVisibility(View.INVISIBLE);
        binding.endView.setScaleX(1);
        binding.endView.setScaleY(1);
        binding.endView.setAlpha(1);
        // The start panel is placed at the bottom edge and then slid up by its own height, so it
        // ends fully in view.
        binding.startView.setY(binding.getRoot().getBottom());
        binding.startView.animate()
                .translationYBy(-binding.startView.getHeight())
                .setDuration(500)
                .start();
    }

    @Override
    public void onGameStart() {
        // Slides the start panel back down by its height, undoing the slide from onGameReset.
        binding.startView.animate()
                .translationYBy(binding.startView.getHeight())
                .setDuration(500)
                .start();
    }

    @Override
    public void onGameUpdate(int score, int percent) {
        binding.scoreView.setText(String.valueOf(score));
        // The animation restarts on every scored tile, so each point gives a fresh pop.
        binding.scoreView.startAnimation(aniScore);
        binding.progress.setProgress(percent);
        binding.tileView.gainSpeedByPercent(0.5f, 9);
    }

    @Override
    public void onGameOver(final int score, final int percent, final boolean lost) {
        if (dlgFinish == null) {
            dlgFinish = CustomDialog.with(this, R.style.AppTheme, R.layout.dialog_finish);
        }
        dlgFinish.setBindingListener(new CustomDialog.BindingListener<DialogFinishBinding>() {
            @Override
            public void onShow(final DialogInterface dialog, final DialogFinishBinding binding) {
                binding.title.setText(music.title);
                binding.score.setText(String.valueOf(score));
                binding.best.setText(String.format("Best Score: %s", Math.max(music.best, score)));
                binding.star1.setImageResource(R.drawable.ic_star_border);
                binding.star2.setImageResource(R.drawable.ic_star_border);
                binding.star3.setImageResource(R.drawable.ic_star_border);

                // Stars are cumulative: 60 percent gives 2 stars, and 90 percent gives 3 only when
                // not lost. A lost round at 90 percent still gets 2.
                int star = 0;
                if (percent > 5) {
                    star = 1;
                    binding.star1.setImageResource(R.drawable.star512);
                }
                if (percent > 55) {
                    star = 2;
                    binding.star2.setImageResource(R.drawable.star512);
                }
                if (percent > 85 && !lost) {
                    star = 3;
                    binding.star3.setImageResource(R.drawable.star512);
                }

                // Math.max keeps the stored record from going down; a worse round writes the old
                // values back.
                App.put("stars" + music.id, Math.max(music.stars, star));
                App.put("best" + music.id, Math.max(music.best, score));

                binding.replay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // GameActivity.this.binding is needed because the parameter named binding
                        // here is the dialog's binding, not the activity's.
                        GameActivity.this.binding.tileView.reset();
                        // PLEASE TRY TO DISMISS A DIALOG NOT IMMEDIATELY.
                        v.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dialog.dismiss();
                            }
                        }, 50L);
                    }
                });
                binding.quit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancelling, unlike dismissing, reaches onCancel below and leaves the
                        // screen.
                        dialog.cancel();
                    }
                });
                binding.share.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shareApp();
                    }
                });
                // Shows at most one interstitial per game over. The first ad is preferred, and
                // when it closes it reloads for the next round; the fallback is tried only if the
                // first has not loaded.
                if (admobInter != null && admobInter.isLoaded()) {
                    admobInter.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            admobInter.loadAd(new AdRequest.Builder().build());
                            Log.e("ADS", getClass().getSimpleName()+" admob closed");
                        }
                    });
                    admobInter.show();
                } else if (startAppAd != null && startAppAd.isReady()) {
                    startAppAd.showAd(new AdDisplayListener() {
                        @Override
                        public void adHidden(Ad ad) {
                        }

                        @Override
                        public void adDisplayed(Ad ad) {
                        }

                        @Override
                        public void adClicked(Ad ad) {
                        }

                        @Override
                        public void adNotDisplayed(Ad ad) {
                        }
                    });
                }

                showBannerAd(AdSize.SMART_BANNER, binding.banner);
            }

            @Override
            public void onCancel(DialogInterface dialog) {
                onBackPressed();
            }
        });
        // A lost round above 70 percent reads "SO CLOSE!", so 80 gives that text and 50 gives
        // "GAME OVER!". A round that was not lost reads "GOOD JOB!".
        binding.endView.setText(lost ? percent > 70 ? "SO CLOSE!" : "GAME OVER!" : "GOOD JOB!");
        // scaleXBy(2) grows the text from 1x to 3x while it fades out over 2.5 seconds; the
        // results dialog opens only when this animation ends.
        binding.endView.animate()
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        binding.endView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        dlgFinish.show();
                    }
                })
                .scaleXBy(2)
                .scaleYBy(2)
                .alpha(0)
                .setDuration(2500)
                .start();
    }

    @Override
    protected void onPause() {
        // The tile view is paused before super.onPause and resumed after super.onResume, so it
        // runs only while the activity is in the foreground.
        binding.tileView.pause();

        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.tileView.resume();
    }

    @Override
    protected void onDestroy() {
        // Frees the tile view's resources before the activity is destroyed.
        binding.tileView.release();

        super.onDestroy();

    Runtime.getRuntime().gc();
}


    private void loadRewardedVideoAd() {
        // Used at startup, after a reward and after a failed load, so a new video is requested
        // after each of these.
        mRewardedVideoAd.loadAd(getString(R.string.rewardid),
                new AdRequest.Builder().build());
    }

    @Override
    public void onRewardedVideoAdLoaded() {
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoStarted() {
    }

    @Override
    public void onRewardedVideoAdClosed() {
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(getApplicationContext(), "You get 500 coins for accessing the game", Toast.LENGTH_LONG).show();
        // Adds to the in-memory balance and then saves it, so the static field and the "koin"
        // entry in "Mykoin" hold the same value. For example, 0 becomes 500.
        koin = koin + 500;

        SharedPreferences pref = getSharedPreferences("Mykoin",MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("koin",koin);
        editor.apply();
        loadRewardedVideoAd();
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        // Retries at once after every failed load, with no delay or limit.
        loadRewardedVideoAd();
    }
    
    @Override
    public void onRewardedVideoCompleted() {
    }

    /**
     * Charges one entry of 100 coins and saves the new balance, for example 500 to 400. It is
     * called only when the balance is positive, so it can go from 100 to 0 but never from 0 to
     * -100.
     */
    private void kurangkoin() {
        koin = koin - 100;

        SharedPreferences pref = getSharedPreferences("Mykoin",MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("koin",koin);
        editor.apply();
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
            }
        }, 100);
    }

}
