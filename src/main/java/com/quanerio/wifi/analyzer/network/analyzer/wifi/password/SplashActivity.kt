/*
 * Shows a splash screen that starts an interstitial ad load, plays an animation for about six
 * seconds, then swaps it for a start button handled by StartClickListener. onResume resets the
 * shared AdController state every time the screen returns to the foreground.
 */
package com.quanerio.wifi.analyzer.network.analyzer.wifi.password

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.databinding.ActivitySplashBinding
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ads.AdController
import ads.AdLoadCallback
import listeners.StartClickListener

class SplashActivity : AppCompatActivity() {
    /**
     * Inflated on first access, which happens in onCreate through setContentView, so the views
     * exist before any later use.
     */
    private val binding: ActivitySplashBinding by lazy {
        ActivitySplashBinding.inflate(layoutInflater)
    }

    companion object {
        const val INITIAL_VALUE = 0
    }


    @SuppressLint("SuspiciousIndentation")
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(binding.root)


            // The interstitial ad is requested only once per process
            if (!AdController.isInterstitialRequested) {
                // The flag is set before the load call, so a re-created activity skips the request
                // even while the first load is still pending.
                AdController.isInterstitialRequested = true
                InterstitialAd.load(this,getString(R.string.interstatial_ad_id), AdRequest.Builder().build(),AdLoadCallback())

            }

            binding.lottieView.visibility = View.VISIBLE
            binding.startBtn.visibility = View.GONE


            // Cancelled when the activity is destroyed, so a closed splash screen is not touched.
            lifecycleScope.launch {
                // A re-created activity starts this 6010 ms wait over from the beginning.
                delay(6010)
                binding.lottieView.visibility = View.GONE
                binding.startBtn.visibility = View.VISIBLE
            }

            binding.startBtn.setOnClickListener(StartClickListener(this))


    }

    override fun onResume() {
        super.onResume()
        AdController.isAdShowing = false
        // The counter goes back to INITIAL_VALUE (0) on every resume, not just the first.
        AdController.adCounter = INITIAL_VALUE


    }
}
