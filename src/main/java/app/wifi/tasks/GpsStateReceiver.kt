/*
 * Reacts to location-provider change broadcasts by checking whether the GPS provider is on, then
 * updating the view model's Wi-Fi state. With GPS on, it records the connected SSID, posts the
 * connection info and calls startScan. With GPS off, it only posts null to wifiInfoState.
 */
package app.wifi.tasks

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import androidx.core.content.getSystemService
import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.ViewModels.MainFragmentViewModel

class GpsStateReceiver(private val viewModel: MainFragmentViewModel) : BroadcastReceiver() {


    override fun onReceive(context: Context?, intent: Intent?) {
        // Null intents and any other broadcast action are ignored, so nothing changes unless
        // location providers changed.
        if (intent != null && intent.action == LocationManager.PROVIDERS_CHANGED_ACTION) {
            val locationManager = viewModel.application.getSystemService<LocationManager>() as LocationManager
            var gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)

            if (gpsEnabled) {
                viewModel.run {
                    val wifiInfo = wifiManager.connectionInfo
                    // Network ids start at zero; -1 (not connected) skips the SSID update but still
                    // scans.
                    if (wifiInfo.networkId != -1) {
                        // If connected, update the UI with the current SSID
                        currentSsid = wifiInfo.ssid.replace("\"", "")
                        wifiInfoState.postValue(wifiInfo)
                    }
                    startScan()

                }
            } else {
                viewModel.run {
                    // With GPS off no scan is started; observers of wifiInfoState receive null in
                    // place of connection info.
                    wifiInfoState.postValue(null)
                }

            }

        }

    }

}
