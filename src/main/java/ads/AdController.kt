package ads

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd

/**
 * Process-wide interstitial state: requested once per process by the splash screen, kept here
 * once loaded, and shown before an action.
 */
object AdController {
    var isInterstitialRequested = false
    var isAdShowing = false
    var adCounter = 0
    var interstitialAd: InterstitialAd? = null

    /** Every this many gated clicks an interstitial, when one is loaded, comes before the action. */
    const val CLICKS_PER_AD = 3

    /** Shows the loaded interstitial and runs [then] once it is gone; without one, runs [then] now. */
    fun showInterstitial(activity: Activity, then: () -> Unit) {
        val ad = interstitialAd
        // A missing ad, or one already on screen, runs the action at once, so a second tap never
        // shows another ad or waits for one.
        if (ad == null || isAdShowing) {
            then()
            return
        }
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                interstitialAd = null
                isAdShowing = false
                then()
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                interstitialAd = null
                isAdShowing = false
                then()
            }
        }
        // This is set before show, so a tap that arrives while the ad is up goes straight to its
        // action.
        isAdShowing = true
        ad.show(activity)
    }
}
