/*
 * Shows a full-screen app-open ad when the app process comes back to the foreground over
 * MainActivity, and keeps one loaded ad cached for the next return. The constructor subscribes to
 * both the process lifecycle and per-activity callbacks: activity callbacks track the current
 * MainActivity, and process ON_START schedules showAdIfAvailable. That method either shows the
 * cached ad or calls fetchAd. fetchAd loads an ad asynchronously and records its load time, which
 * isAdAvailable checks for staleness. Dismissing the ad, or failing to show it, clears the cache
 * and starts a new load.
 */
package com.quanerio.wifi.analyzer.network.analyzer.wifi.password.adsmanager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.BaseApp;
import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.MainActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    public final BaseApp app;
    public AppOpenAd appOpenAd = null;
    public AppOpenAd.AppOpenAdLoadCallback fetchCallback;
    /**
     * Target for show(); only MainActivity instances are stored here, but any destroyed activity
     * resets it to null.
     */
    public Activity currentActivity;
    public ConstraintLayout adContainerLayout = null;
    public View adView = null;
    /**
     * Wall-clock milliseconds of the last successful load; it is compared against the four-hour
     * window.
     */
    public long adLoadTime = 0L;
    /**
     * Static, so it is shared by every instance; it blocks a second show while one is on screen.
     */
    public static boolean isAdShowing = false;
    public static boolean isAdEnabled = false;

    public AppOpenManager(BaseApp app) {
        this.app = app;
        // Both registrations are needed: process ON_START says when to show, and the activity
        // callbacks say where to show.
        app.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // The 100 ms delay gives the activity callbacks time to set currentActivity before
        // showAdIfAvailable reads it; the Handler posts to the calling thread's looper.
        new Handler().postDelayed(this::showAdIfAvailable, 100L);
        Log.d("MyAdTesting", "onStart");
    }

    /**
     * Shows the cached ad over the returning MainActivity; with no fresh ad, or nothing to show it
     * over, fetches one for the next return.
     */
    public final void showAdIfAvailable() {
        if (isAdShowing || !isAdAvailable() || currentActivity == null) {
            fetchAd();
            return;
        }
        // The callback must be set before show() so that dismissal or failure can free the slot
        // and trigger the next load.
        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                appOpenAd = null;
                isAdShowing = false;
                fetchAd();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                appOpenAd = null;
                isAdShowing = false;
                fetchAd();
            }
        });
        // This is set before show() so an ON_START arriving during display takes the fetch branch
        // instead.
        isAdShowing = true;
        appOpenAd.show(currentActivity);
    }

    public final void fetchAd() {
        // A fresh cached ad makes this a no-op, so repeated calls from showAdIfAvailable don't
        // replace a usable ad.
        if (isAdAvailable()) {
            return;
        }
        this.fetchCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public final void onAdLoaded(AppOpenAd ad2) {
                Log.i("MyAdTesting", "fetchAd: Ad loaded");
                appOpenAd = ad2;
                // Stamped on arrival, not at request time, so the four-hour window counts from
                // when the ad became usable.
                adLoadTime = (new Date()).getTime();
            }

            @Override
            public final void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.i("MyAdTesting", "fetchAd: Ad failed" + loadAdError.getMessage());
            }
        };
        try {
            AdRequest build = new AdRequest.Builder().build();
            // Loading is asynchronous; results reach only fetchCallback, and this catch covers
            // only exceptions thrown synchronously by the call.
            AppOpenAd.load(this.app, "ca-app-pub-0000000000000000/0000000000", build, fetchCallback);
        } catch (Exception e) {
            Log.i("AppOpenManager", "fetchAd: $e", e);
        }
    }

    public final boolean isAdAvailable() {
        // a loaded ad is only used within four hours
        if (appOpenAd != null) {
            // 4 * 3600000 = 14,400,000 ms; an ad loaded at t is usable at t + 14,399,999 ms but
            // not at t + 14,400,000, since the test is strict.
            if ((new Date()).getTime() - adLoadTime < 4 * 3600000) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        if (activity instanceof MainActivity) {
            this.currentActivity = activity;
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // This has no MainActivity check, so destroying any activity clears the target until a
        // later MainActivity callback sets it again.
        currentActivity = null;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        if (activity instanceof MainActivity) {
            this.currentActivity = activity;
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        if (activity instanceof MainActivity) {
            this.currentActivity = activity;
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        if (activity instanceof MainActivity) {
            this.currentActivity = activity;
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        if (activity instanceof MainActivity) {
            this.currentActivity = activity;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        if (activity instanceof MainActivity) {
            this.currentActivity = activity;
        }
    }
}
