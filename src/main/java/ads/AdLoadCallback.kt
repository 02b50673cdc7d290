package ads

import android.util.Log
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/** Keeps the interstitial the splash screen requested, for the Start button and gated clicks. */
class AdLoadCallback : InterstitialAdLoadCallback() {
    override fun onAdLoaded(ad: InterstitialAd) {
        AdController.interstitialAd = ad
    }

    /**
     * After a failed load no ad is kept, so showInterstitial runs actions with no ad. The error is
     * only logged.
     */
    override fun onAdFailedToLoad(error: LoadAdError) {
        AdController.interstitialAd = null
        Log.d("Admob_interstitial", "onAdFailedToLoad: ${error.message}")
    }
}
