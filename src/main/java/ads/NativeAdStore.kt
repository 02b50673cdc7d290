/*
 * Each call to show starts a new native ad request using the ad unit id from string resources. A
 * successful load replaces the ad held in nativeAd. The ad listener receives the slot's views.
 */
package ads

import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R

/** The screens' native ad slot: loads an ad and lets [NativeAdPresenter] put it in the frame. */
object NativeAdStore {
    /**
     * Every successful load overwrites this field, so it holds the most recent native ad from any
     * screen. It is null until the first load succeeds.
     */
    var nativeAd: NativeAd? = null

    @JvmStatic
    fun show(activity: FragmentActivity, adFrame: FrameLayout, loadingText: TextView, adParent: ConstraintLayout) {
        AdLoader.Builder(activity, activity.getString(R.string.native_ad_id))
            .forNativeAd { nativeAd = it }
            .withAdListener(NativeAdPresenter(activity, adFrame, loadingText, adParent))
            .build()
            .loadAd(AdRequest.Builder().build())
    }
}
