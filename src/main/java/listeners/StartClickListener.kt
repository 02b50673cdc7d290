package listeners

import android.app.Activity
import android.content.Intent
import android.view.View
import ads.AdController
import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.MainActivity

/** The splash screen's Start: the loaded interstitial first, then the main screen. */
class StartClickListener(private val activity: Activity) : View.OnClickListener {
    override fun onClick(view: View) {
        // Both steps run only when showInterstitial calls back.
        AdController.showInterstitial(activity) {
            activity.startActivity(Intent(activity, MainActivity::class.java))
            // Finishing after the start takes the splash off the back stack, so Back does not
            // return to it.
            activity.finish()
        }
    }
}
