/*
 * Creates a GpsStateReceiver bound to this view model, keeps it in scanReceiver, and registers it
 * with the application for location-provider changes.
 */
package app.wifi.tasks

import android.content.IntentFilter
import android.location.LocationManager
import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.ViewModels.MainFragmentViewModel

fun MainFragmentViewModel.GpsReceiverRegistration() {
    scanReceiver = GpsStateReceiver(this)
    val filterReceiver = IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)
    this.application.registerReceiver(scanReceiver, filterReceiver)

}
