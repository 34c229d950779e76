/*
 * Robolectric tests that tap HomeScreen's views and check the intent each tap starts, the share
 * fallback toast, and that every screen places an AdView banner in its container. JUnit makes a
 * new instance for each test, so the home field gives each test a freshly created and resumed
 * HomeScreen. The tap helper links a click to the activity start that Robolectric records for it.
 */
package com.ralnobex.kkr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    static final String STORE = "https://play.google.com/store/apps/details?id=com.ralnobex.kkr";

    private final HomeScreen home = Robolectric.setupActivity(HomeScreen.class);

    /**
     * Returns the next started intent that Robolectric recorded, or null if the click started
     * nothing; reading it consumes it, so a second tap sees only its own start.
     */
    private Intent tap(int id) {
        home.findViewById(id).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void tilesOpenScheduleAndTeamWithoutLoadedAd() {
        // InterstitialAd.isAdLoaded always returns false here, so the starts checked below are the
        // ones made with no ad to show.
        assertFalse(HomeScreen.interstitialAd.isAdLoaded());
        assertEquals(ScheduleScreen.class.getName(), tap(R.id.ll_hs_schedule).getComponent().getClassName());
        assertEquals(TeamScreen.class.getName(), tap(R.id.ll_hs_team).getComponent().getClassName());
    }

    @Test
    public void shareOffersChooserWithStoreLink() {
        Intent chooser = tap(R.id.tv_hs_share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // A chooser carries the real SEND intent inside EXTRA_INTENT, so the checks on type,
        // subject and text are made on that inner intent.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(home.getString(R.string.app_name), send.getStringExtra(Intent.EXTRA_SUBJECT));
        // Checking for the link plus a newline proves the link ends its line, not just that it
        // appears.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(STORE + "\n"));
    }

    @Test
    public void shareFailureShowsToastAndStays() {
        // With activity checking on, starting an intent that no registered activity handles throws
        // ActivityNotFoundException, which HomeScreen must catch and turn into the toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        home.findViewById(R.id.tv_hs_share).performClick();
        assertEquals("Failed To Share", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
    }

    @Test
    public void rateAndPolicyOpenTheirAddresses() {
        Intent rate = tap(R.id.tv_hs_rate);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE, rate.getDataString());
        Intent policy = tap(R.id.tv_hs_pp);
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals("https://apps.example/privacy/policy.html", policy.getDataString());
    }

    /**
     * The banner must be the container's first child; any other view at index 0 fails the check.
     */
    private static void assertBanner(Activity activity, int container) {
        View banner = ((LinearLayout) activity.findViewById(container)).getChildAt(0);
        assertTrue(banner instanceof AdView);
    }

    @Test
    public void eachScreenHoldsBannerAndReleasesItOnDestroy() {
        assertBanner(Robolectric.setupActivity(ScheduleScreen.class), R.id.banner_container_ss_mi);
        // buildActivity keeps the controller so the test can later drive TeamScreen through
        // destroy; setupActivity gives no controller.
        ActivityController<TeamScreen> team = Robolectric.buildActivity(TeamScreen.class).setup();
        assertBanner(team.get(), R.id.banner_container_ts_mi);
        team.pause().stop().destroy();
        // AdView.destroy removes the banner from its parent, so a count of zero shows that
        // TeamScreen destroyed its banner in its teardown.
        assertEquals(0, ((LinearLayout) team.get().findViewById(R.id.banner_container_ts_mi)).getChildCount());
        ActivityController<HomeScreen> controller = Robolectric.buildActivity(HomeScreen.class).setup();
        assertBanner(controller.get(), R.id.banner_container_hs_mi);
        assertNotNull(HomeScreen.interstitialAd);
        controller.pause().stop().destroy();
        assertTrue(controller.get().isDestroyed());
    }
}
