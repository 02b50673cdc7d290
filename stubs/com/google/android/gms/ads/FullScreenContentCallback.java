// Stand-in for com.google.android.gms.ads.FullScreenContentCallback (Google Mobile Ads, not
// served here): the show and dismiss callbacks of interstitial and app-open ads.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
