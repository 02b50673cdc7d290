/*
 * Shows a native ad kept in NativeAdStore when the ad listener reports a load, since onAdLoaded
 * receives no ad itself. On load it hides the placeholder text and puts a freshly inflated
 * NativeAdView in the frame, then fills each asset view. On failure it hides the whole root
 * layout. On impression it clears the store, so the store must be filled before each load callback
 * for anything to appear.
 */
package ads

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity

import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R
import com.google.android.gms.ads.nativead.NativeAdView

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class NativeAdPresenter(private val activity: FragmentActivity, private val adFrame: FrameLayout, private val placeholderText: TextView,
    private val rootLayout: ConstraintLayout)  : AdListener() {

    // Load failure: hide the whole ad container
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        // GONE rather than INVISIBLE, so the ad area takes no layout space.
        rootLayout.visibility = View.GONE
        Log.d("Admob_native_Failed", "onAdFailedToLoad: ${loadAdError.code}")
    }

    // Shows the stored native ad inside the frame
    override fun onAdLoaded() {
        // With nothing stored, returns before touching views, leaving the placeholder visible and
        // the frame as it was.
        val ad = NativeAdStore.nativeAd ?: return

        placeholderText.visibility = View.GONE
        adFrame.visibility = View.VISIBLE

        val adView = LayoutInflater.from(activity)
            .inflate(R.layout.admob_native_ad_layout, null) as NativeAdView

        // Clearing first keeps repeated loads from stacking several ad views in the frame.
        adFrame.removeAllViews()
        adFrame.addView(adView)

        // These ids must exist in admob_native_ad_layout with the view types cast below, or the
        // casts throw.
        adView.mediaView = adView.findViewById(R.id.ad_media_admob_lctr)
        adView.iconView = adView.findViewById(R.id.ad_app_icon_admob_lctr)
        adView.bodyView = adView.findViewById(R.id.ad_body_admob_lctr)
        adView.headlineView = adView.findViewById(R.id.ad_headline_admob_lctr)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action_admob_lctr)
        adView.priceView = adView.findViewById(R.id.ad_price_admob_lctr)
        adView.storeView = adView.findViewById(R.id.ad_store_admob_lctr)

        // INVISIBLE keeps each empty slot's space, so the layout does not shift when an asset is
        // absent.
        if (ad.body == null) {
            adView.bodyView?.visibility = View.INVISIBLE
        } else {
            (adView.bodyView as TextView).text = ad.body
            adView.bodyView?.visibility = View.VISIBLE
        }
        if (ad.headline == null) {
            adView.headlineView?.visibility = View.INVISIBLE
        } else {
            (adView.headlineView as TextView).text = ad.headline
            adView.headlineView?.visibility = View.VISIBLE
        }
        if (ad.store == null) {
            adView.storeView?.visibility = View.INVISIBLE
        } else {
            (adView.storeView as TextView).text = ad.store
            adView.storeView?.visibility = View.VISIBLE
        }
        if (ad.price == null) {
            adView.priceView?.visibility = View.INVISIBLE
        } else {
            (adView.priceView as TextView).text = ad.price
            adView.priceView?.visibility = View.VISIBLE
        }
        if (ad.callToAction == null) {
            adView.callToActionView?.visibility = View.INVISIBLE
        } else {
            (adView.callToActionView as Button).text = ad.callToAction
            adView.callToActionView?.visibility = View.VISIBLE
        }
        if (ad.icon == null) {
            adView.iconView?.visibility = View.INVISIBLE
        } else {
            (adView.iconView as ImageView).setImageDrawable(
                ad.icon?.drawable
            )
            adView.iconView?.visibility = View.VISIBLE
        }

        // Bound last, after every asset view is registered and filled.
        adView.setNativeAd(ad)
    }

    // Forgets the stored native ad
    override fun onAdImpression() {
        // After this, a later onAdLoaded returns early until a new ad is stored.
        NativeAdStore.nativeAd = null
    }
}
