/*
 * Shows the main menu after the splash: two rows open the schedule and team lists, and three text
 * links share the app, open its store page and open a privacy page. onCreate binds the views in
 * init, creates and loads the interstitial in interLoad and the banner in bannerLoad, and only
 * then wires the listeners, so every click handler finds interstitialAd already built. The
 * interstitial sits in a static field, and each navigation click either shows it or asks for a
 * fresh load. The banner placement string is static too and is read by the schedule and team
 * screens. onDestroy releases both ads.
 */
package com.ralnobex.kkr;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class HomeScreen extends AppCompatActivity {

    LinearLayout ll_hs_schedule,ll_hs_team;
    TextView tv_hs_share,tv_hs_rate,tv_hs_pp;
    private AdView adView;
    /**
     * Held statically and assigned in interLoad; both navigation handlers call isAdLoaded on it,
     * so it must be set before any click can arrive.
     */
    public static InterstitialAd interstitialAd;
    /**
     * Placement strings passed to the ad constructors; bannerAds is also read by ScheduleScreen
     * and TeamScreen, so changing it changes the banner on all three screens.
     */
    public static String  interAds= "YOUR_INTERSTITIAL_PLACEMENT_ID";
    public static String bannerAds= "YOUR_BANNER_PLACEMENT_ID";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_screen);

        // Order matters: init binds the views the listeners below are set on, and interLoad
        // creates interstitialAd before any handler dereferences it.
        init();
        interLoad();
        bannerLoad();

        ll_hs_schedule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If an interstitial is ready it is shown over the newly started screen; otherwise
                // a new load is requested so a later click can show one, and navigation happens
                // either way.
                if (interstitialAd.isAdLoaded()) {
                    Intent intent = new Intent(HomeScreen.this, ScheduleScreen.class);
                    startActivity(intent);
                    interstitialAd.show();
                }else {
                    interstitialAd.loadAd();
                    Intent intent = new Intent(HomeScreen.this, ScheduleScreen.class);
                    startActivity(intent);
                }
            }
        });


        // Same ad-then-navigate flow as the schedule row, but opening the team list.
        ll_hs_team.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isAdLoaded()) {
                    Intent intent = new Intent(HomeScreen.this, TeamScreen.class);
                    startActivity(intent);
                    interstitialAd.show();
                }
                else {
                    interstitialAd.loadAd();
                    Intent intent = new Intent(HomeScreen.this, TeamScreen.class);
                    startActivity(intent);
                }
            }
        });

        tv_hs_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // startActivity throws if nothing can receive the intent; the catch turns any
                // failure here into a short toast instead of a crash.
                try {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));

                    String message = "\nDownload And Enjoy Ipl Using This App\n\n";
                    // Built from the application id, so the shared text points at this app's own
                    // store listing.
                    String storeLink = "https://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID + "\n\n";
                    shareIntent.putExtra(Intent.EXTRA_TEXT, message + storeLink);

                    startActivity(Intent.createChooser(shareIntent, "choose one"));
                }
                catch (Exception e) {
                    Toast.makeText(HomeScreen.this, "Failed To Share", Toast.LENGTH_SHORT).show();
                }
            }
        });

        tv_hs_rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the store page for this app's package id in whatever app handles the view
                // intent.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));

            }
        });

        tv_hs_pp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent browser = new Intent(Intent.ACTION_VIEW, Uri.parse("https://apps.example/privacy/policy.html"));
                startActivity(browser);
            }
        });
    }

    /**
     * Creates a 50dp banner for the bannerAds placement, adds it to the layout container, then
     * requests an ad; every listener callback is empty, so load errors and clicks are not acted
     * on.
     */
    private void bannerLoad() {
        // The banner is 50dp high. The container must be a LinearLayout, the type of adContainer.
        adView = new AdView(this, bannerAds, AdSize.BANNER_HEIGHT_50);

// Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container_hs_mi);

// Add the ad view to your activity layout
        adContainer.addView(adView);

// Request an ad
        AdListener adListener = new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };

        // The listener only takes effect through the load config built here and passed to loadAd.
        AdView.AdViewLoadConfig loadAdConfig = adView.buildLoadAdConfig().withAdListener(adListener).build();
        adView.loadAd(loadAdConfig);

    }

    /**
     * Replaces the static interstitialAd with one bound to this activity and starts its first
     * load; the click handlers later reuse this same object for reloads.
     */
    private void interLoad() {
        interstitialAd = new InterstitialAd(this, interAds);
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());


    }

    /**
     * Binds the menu views by id from activity_home_screen, so it must run after setContentView.
     */
    private void init() {
        ll_hs_schedule=findViewById(R.id.ll_hs_schedule);
        ll_hs_team = findViewById(R.id.ll_hs_team);
        tv_hs_share = findViewById(R.id.tv_hs_share);
        tv_hs_rate= findViewById(R.id.tv_hs_rate);
        tv_hs_pp= findViewById(R.id.tv_hs_pp);
    }
    /**
     * Destroys both ads so they no longer hold this activity; the null checks cover the case where
     * onCreate never assigned them.
     */
    @Override
    protected void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }

        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

}
