/*
 * Shows the song list, which is built from every raw audio resource, with each song's saved best
 * score and stars. Tapping play shows an interstitial through showInterAd1 and starts GameActivity
 * with that Music from the callback. The ad SDKs and the native ad load only after "ads_consent"
 * is stored; until then a consent dialog is shown. Back opens ExitActivity instead of closing the
 * screen.
 */
package com.renvara.despacitopianotiles;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.renvara.despacitopianotiles.databinding.ActivityMainBinding;
import com.renvara.despacitopianotiles.databinding.DialogConsentBinding;
import com.renvara.despacitopianotiles.databinding.DialogQuitBinding;
import com.renvara.despacitopianotiles.databinding.HolderItemBinding;
import com.renvara.despacitopianotiles.model.Music;
import com.renvara.despacitopianotiles.support.CustomDialog;
import com.renvara.despacitopianotiles.support.SectionAdapter;
import com.renvara.despacitopianotiles.support.StickyItemDecoration;
import com.renvara.despacitopianotiles.support.Utils;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {
    public static Activity fa;
    private ActivityMainBinding binding;
    private SectionAdapter adapter;
    private SectionAdapter.SectionList<Music, HolderItemBinding> listMusic;

    private RelativeLayout iklannative;

    private CustomDialog<DialogQuitBinding> dlgQuit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        // Runs before the consent check below, so on first launch only the dialog appears.
        // Accepting initialises the ad SDK there, and the launch ad shows from the next launch
        // onward.
        checkAdsConsent();

        if (App.getBoolean("ads_consent", false)) {
            StartAppSDK.init(this, getString(R.string.startapp), true);
            StartAppAd.showAd(this);
        }


        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // Rows are bound from this list; getMusics gives one entry for each raw resource.
        listMusic = new SectionAdapter.SectionList<Music, HolderItemBinding>(R.layout.holder_item, getMusics()) {
            @Override
            protected void onBindItem(HolderItemBinding binding, Music music, int position) {
                // Stored values are read again on every bind, so the row shows the new record
                // after a game once onResume refreshes the adapter.
                music.best = App.getInt("best" + music.id, 0);
                music.stars = App.getInt("stars" + music.id, 0);
                binding.title.setText(music.title);
                binding.best.setText(String.format("Best Score: %s", music.best));
                binding.star1.setImageResource(R.drawable.ic_star_border);
                binding.star2.setImageResource(R.drawable.ic_star_border);
                binding.star3.setImageResource(R.drawable.ic_star_border);
                // Stars fill left to right: a stored value of 2 fills the first two and leaves the
                // third empty.
                if (music.stars >= 1) {
                    binding.star1.setImageResource(R.drawable.ic_star_fill);
                }
                if (music.stars >= 2) {
                    binding.star2.setImageResource(R.drawable.ic_star_fill);
                }
                if (music.stars >= 3) {
                    binding.star3.setImageResource(R.drawable.ic_star_fill);
                }
            }

            @Override
            protected void onClick(View view, HolderItemBinding binding, Music music, int position) {
                // Only the play view is registered through setClickableViews, so taps elsewhere on
                // a row do nothing.
                if (view.getId() == R.id.play) {
                    final Intent intent = new Intent(MainActivity.this, GameActivity.class);
                    // Sends the row's Music to GameActivity, which reads it under the key "music".
                    intent.putExtra("music", listMusic.getItems().get(position));
                    showInterAd1(new BaseActivity.AdCallback() {
                        @Override
                        public void run() {
                            // The game starts from the ad callback, so it opens only after
                            // showInterAd1 hands control back.
                            startActivity(intent);
                            super.run();
                        }
                    });
                }
            }
        }.setClickableViews(R.id.play);

        adapter = new SectionAdapter();
        adapter.addSection(listMusic);

        binding.list.setLayoutManager(new LinearLayoutManager(this));
        binding.list.setHasFixedSize(true);
        binding.list.setAdapter(adapter);
        binding.list.addItemDecoration(new StickyItemDecoration(binding.header, false) {
            @Override
            public void onScroll(float offset) {
                super.onScroll(offset);
                if (binding.header.getBackground() != null) {
                    // Header opacity follows the scroll offset, capped at 225: an offset of 40
                    // gives alpha 40, and 300 gives 225.
                    binding.header.getBackground().setAlpha((int) Math.min(offset, 225));
                }
            }
        });

        iklannative = findViewById(R.id.iklannative);


        // The listener sets the template's ad on load; the container is shown when an ad loads and
        // hidden when loading fails.
        AdLoader adLoader = new AdLoader.Builder(this, getString(R.string.nativeid))
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        // Styles
                        NativeTemplateStyle styles = new
                                NativeTemplateStyle.Builder().build();

                        TemplateView template = findViewById(R.id.my_template);
                        template.setStyles(styles);
                        template.setNativeAd(unifiedNativeAd);
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        iklannative.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAdLoaded() {
                        iklannative.setVisibility(View.VISIBLE);
                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder().build())
                .build();

        // The request is sent only after consent, so without it the container keeps the visibility
        // set in its layout.
        if (App.getBoolean("ads_consent", false)) adLoader.loadAd(new AdRequest.Builder().build());
        fa = this;
    }

    public void checkAdsConsent() {

        if (!App.getBoolean("ads_consent", false)) {
            // The consent dialog must be answered with a button: accepting saves the flag and
            // initialises the ad SDK, and declining closes the screen.
            CustomDialog.with(MainActivity.this, R.style.AppTheme, R.layout.dialog_consent, false, new CustomDialog.BindingListener<DialogConsentBinding>() {
                @Override
                public void onShow(final DialogInterface dialog, DialogConsentBinding binding) {
                    binding.accept.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            App.put("ads_consent", true);
                            StartAppSDK.init(MainActivity.this, getString(R.string.startapp), true);
                            dialog.dismiss();

                        }
                    });

                    binding.decline.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Calls the superclass back handling directly, because this class's
                            // onBackPressed would open ExitActivity instead of leaving.
                            MainActivity.super.onBackPressed();
                            dialog.dismiss();
                        }
                    });

                }
            }).show();
        }

    }

    @Override
    public void onBackPressed() {
        // Every back press opens ExitActivity; the activity itself is not finished here.
        startActivity(new Intent(getApplicationContext(), ExitActivity.class));

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Rebinding every row reloads each song's best score and stars after returning from
        // GameActivity.
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    /**
     * A value containing "pub:" opens a store search and any other value opens an app page. Each
     * tries the store app's market URI first and falls back to the web store page if no activity
     * can handle it.
     */
    public void openStore(String appID) {
        if (appID.contains("pub:")) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=" + appID));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } catch (ActivityNotFoundException anfe) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/search?q=" + appID));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        } else {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appID));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } catch (ActivityNotFoundException anfe) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appID));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        }
    }


    public List<Music> getMusics() {
        List<Music> list = new ArrayList<>();
        // One Music is made for each public field of R.raw, in reflection order, which Java does
        // not guarantee.
        final Field[] fields = R.raw.class.getFields();
        for (int i = 0; i < fields.length; i++) {
            try {
                // Underscores become spaces before capitalisation, so on_my_way_violin becomes "on
                // my way violin" before Utils.wordFirstCap.
                final String name = fields[i].getName().replace("_", " ");
                final int finalI = i;
                list.add(new Music() {{
                    // The fields are static, so getInt ignores its argument and returns the
                    // resource id, which is later used as the key for saved scores.
                    this.id = fields[finalI].getInt(fields[finalI]);
                    this.title = Utils.wordFirstCap(name);
                    // Every song starts at the same speed.
                    speed = 9.0f;
                }});
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }

        }
        return list;
    }
}
