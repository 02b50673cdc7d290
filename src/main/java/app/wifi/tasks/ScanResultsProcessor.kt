package app.wifi.tasks

import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.MainActivity
import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.Models.WifiModel
import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.ViewModels.MainFragmentViewModel
import app.wifi.ui.StrengthStateObserver
import kotlinx.coroutines.delay
import java.util.Locale

suspend fun MainFragmentViewModel.ScanResultsProcessor() {
    delay(1000)

    val results = wifiManager.scanResults

    val tempModels = ArrayList<WifiModel>()

    val uniqueResults = mutableSetOf<String?>()  // Set to track SSIDs
    // Set.add returns false on repeats, so only the first result per SSID is kept, in scan order.
    val results2 = results.filter { scanResult ->
        uniqueResults.add(scanResult.SSID)
    }


    for (result in results2) {
        // Strength is kept in dBm, the unit the list and details screens band it by.
        val wifiPojoo = WifiModel(
            result.SSID, result.level, result.BSSID, StrengthStateObserver.channelOf(result.frequency), result.capabilities
        )
        // A null or empty SSID counts as hidden and is never listed.
        val isSsid = wifiPojoo.ssid?.isNotEmpty() ?: false

        // Skip hidden networks, the connected network and "nvram" entries
        if (isSsid && currentSsid != wifiPojoo.ssid && wifiPojoo.ssid?.lowercase(Locale.US)
                ?.contains("nvram") != true
        ) {
            tempModels.add(wifiPojoo)

        }
    }
    // The shared list ends up as the same instance as tempModels.
    MainActivity.wifiModels = tempModels
    // Loading clears even when every result was filtered out.
    loadingState.value = false
    wifiList.value = tempModels
}
