@file:JvmName("ClickExtensions")

package extensions

import android.app.Activity
import android.content.Context
import android.view.View
import ads.AdController

/** A click that goes through [runAction]. */
fun View.setOnClick(context: Context?, action: () -> Unit) {
    // The context is the one passed when the listener is set, not the view's own.
    setOnClickListener { context.runAction(action) }
}

/**
 * Runs [action]; every [AdController.CLICKS_PER_AD]th time, in an activity, after the loaded
 * interstitial (if there is one) has been shown.
 */
fun Context?.runAction(action: () -> Unit) {
    // The counter rises before the check, so with CLICKS_PER_AD of 3, clicks 3, 6 and 9 go through
    // the interstitial. A null or non-activity context still counts the click but always runs the
    // action at once.
    AdController.adCounter++
    if (this is Activity && AdController.adCounter % AdController.CLICKS_PER_AD == 0) {
        AdController.showInterstitial(this, action)
    } else {
        action()
    }
}
