package app.injection

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.MainActivity
import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R

/** Back goes through the tabs and the exit dialog only while the tabs are shown. */
class NavDestinationListener(private val activity: MainActivity) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // Recomputed on every destination change, so the flag is true only on parent_frg and false
        // once navigation leaves it.
        activity.isTabToExitEnabled = destination.id == R.id.parent_frg
    }
}
