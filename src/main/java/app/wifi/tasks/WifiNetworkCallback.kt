/*
 * Handles Wi-Fi network events for the main view model. On availability it posts the current
 * connection, stores the unquoted SSID and passes it to connectToNetwork. On loss it clears both
 * and starts a scan. Capability and link-property changes are ignored.
 */
package app.wifi.tasks

import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import androidx.lifecycle.viewModelScope
import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.ViewModels.MainFragmentViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WifiNetworkCallback(
    private val viewModel: MainFragmentViewModel
) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        // Connection to a Wi-Fi network is available
        if (viewModel.connectivityManager.activeNetworkInfo != null) {
            val wifiInfo = viewModel.wifiManager.connectionInfo
            viewModel.wifiInfoState.postValue(wifiInfo)
            // Android wraps UTF-8 SSIDs in double quotes; stripping them lets currentSsid match
            // the unquoted scan-result SSIDs it is compared against.
            viewModel.currentSsid = wifiInfo.ssid.replace("\"", "")

            viewModel.connectToNetwork(viewModel.currentSsid)

        }
    }

    override fun onLost(network: Network) {
        // Connection to a Wi-Fi network has been lost
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            viewModel.wifiInfoState.value = null
            viewModel.currentSsid = ""
            viewModel.startScan()
        }


    }

    override fun onCapabilitiesChanged(
        network: Network,
        networkCapabilities: NetworkCapabilities
    ) {
        // Network capabilities have changed
    }

    override fun onLinkPropertiesChanged(
        network: Network,
        linkProperties: LinkProperties
    ) {
        // Link properties have changed
    }
}
