/*
 * Builds a Wi-Fi-only network request, pauses half a second, then registers the view model's
 * networkCallback value with connectivityManager.
 */
package app.wifi.tasks

import android.net.NetworkCapabilities
import android.net.NetworkRequest
import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.ViewModels.ConnectedDevicesViewModel
import kotlinx.coroutines.delay

suspend fun ConnectedDevicesViewModel.NetworkCallbackRegistration() {
    val request = NetworkRequest.Builder()
        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        .build()
    // Suspends, so callers need a coroutine.
    delay(500)
    connectivityManager.registerNetworkCallback(request, networkCallback.value)

}
