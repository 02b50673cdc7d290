package com.quanerio.wifi.analyzer.network.analyzer.wifi.password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.startup.InitializationProvider;

import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.Fragments.ParentFragment;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import ads.AdController;

@RunWith(RobolectricTestRunner.class)
public class SplashAndMainActivityTest {

    /**
     * Without this reset, a requested, loaded or showing interstitial left by one test would
     * change what Start does in the next.
     */
    @Before
    public void freshProcessAdState() {
        AdController.INSTANCE.setInterstitialRequested(false);
        AdController.INSTANCE.setInterstitialAd(null);
        AdController.INSTANCE.setAdShowing(false);
    }

    /** Robolectric draws no frames: runs the drawer's slide as frames would. */
    private static void settle(DrawerLayout drawer) {
        // Forty 16 ms frames give 640 ms of looper time; computeScroll advances the drawer's
        // settling slide one step per frame.
        for (int frame = 0; frame < 40; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
        // Runs anything the last frame posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startAfterTheAnimationShowsTheInterstitialThenOpensMain() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        View start = splash.findViewById(R.id.start_btn);
        assertEquals(View.GONE, start.getVisibility());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.lottie_view).getVisibility());

        // The stub loads the interstitial at once, so one is cached by the time Start appears.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6010));
        assertEquals(View.VISIBLE, start.getVisibility());
        assertEquals(View.GONE, splash.findViewById(R.id.lottie_view).getVisibility());
        assertNotNull(AdController.INSTANCE.getInterstitialAd());

        start.performClick();
        assertTrue(AdController.INSTANCE.isAdShowing());
        // The ad's callbacks are still queued on the main looper, so nothing has been started yet.
        assertNull(shadowOf(splash).peekNextStartedActivity());
        // Running the queued shown, impression and dismissed callbacks starts MainActivity,
        // finishes the splash and clears the cached ad.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertNull(AdController.INSTANCE.getInterstitialAd());

        // The interstitial is gone: Start opens the main screen at once.
        start.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void menuOpensTheDrawerAndEachItemStartsItsIntent() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        main.findViewById(R.id.menu_btn).performClick();
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        // getNextStartedActivity removes the intent it returns, so each assertion sees only the
        // intent from its own click.
        main.findViewById(R.id.dis_connect).performClick();
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());

        main.findViewById(R.id.rate_us).performClick();
        Intent rate = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Uri.parse("market://details?id=" + main.getPackageName()), rate.getData());

        main.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share intent is wrapped in a chooser and is read back from EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Let me recommend you this application\n\nhttps://play.google.com/store/apps/details?id="
                + main.getPackageName(), share.getStringExtra(Intent.EXTRA_TEXT));

        main.findViewById(R.id.privacy_policy).performClick();
        Intent privacy = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https", privacy.getData().getScheme());
    }

    @Test
    public void backClosesTheDrawerThenGoesToTheFirstTabThenAsksBeforeExiting() {
        // Without location permission the first tab sends the user to the permission screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // Passing false opens the drawer with no animation, so no settling is needed here.
        drawer.openDrawer(GravityCompat.START, false);
        // Closing does animate, hence the settle.
        main.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));

        // viewPager is a static field; passing false jumps to tab 2 without a smooth scroll.
        ParentFragment.viewPager.setCurrentItem(2, false);
        main.onBackPressed();
        assertEquals(0, ParentFragment.viewPager.getCurrentItem());
        // Back from any tab other than the first only switches tabs, so no dialog appears yet.
        assertNull(ShadowDialog.getLatestDialog());

        // On the first tab, back shows the exit dialog: No keeps the activity, and Yes finishes
        // it.
        main.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.no_btn).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        Dialog again = ShadowDialog.getLatestDialog();
        again.findViewById(R.id.yes_btn).performClick();
        assertFalse(again.isShowing());
        assertTrue(main.isFinishing());
    }

    @Test
    public void returningToTheForegroundShowsTheAppOpenAdAndFetchesTheNext() {
        // Android runs the app's startup provider (ProcessLifecycleOwner) at process start.
        Robolectric.setupContentProvider(InitializationProvider.class,
                RuntimeEnvironment.getApplication().getPackageName() + ".androidx-startup");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Gives the app-open ad fetch time to log its load.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        int loadsBefore = adLoads();
        assertTrue(loadsBefore > 0);

        // The 1 s wait lets ProcessLifecycleOwner's delayed stop report fire, so returning counts
        // as coming back to the foreground.
        main.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.restart().start().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // The cached ad was shown and dismissed, so a fresh one was fetched.
        assertEquals(loadsBefore + 1, adLoads());
    }

    /**
     * Counts exact log messages, so with one load at launch the test expects 2 after returning.
     */
    private static int adLoads() {
        int loads = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MyAdTesting")) {
            if (item.msg.equals("fetchAd: Ad loaded")) {
                loads++;
            }
        }
        return loads;
    }
}
