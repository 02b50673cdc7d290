/*
 * Waits half a second, then creates a WifiNetworkCallback for this view model and registers it for
 * Wi-Fi transport networks.
 */
package app.wifi.tasks

import android.net.NetworkCapabilities
import android.net.NetworkRequest
import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.ViewModels.MainFragmentViewModel
import kotlinx.coroutines.delay

suspend fun MainFragmentViewModel.WifiCallbackRegistration() {
    delay(500)
    val request = NetworkRequest.Builder()
        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        .build()

    // The field keeps the registered instance reachable from the view model.
    networkCallback = WifiNetworkCallback(viewModel = this)
    connectivityManager.registerNetworkCallback(request,networkCallback!!)
}
