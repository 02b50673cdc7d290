package app.wifi.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class MainInitUiLauncher {
    suspend fun launch(fragment: MainFragment) {
        val f = fragment
        // launch suspends until the view lifecycle is destroyed; the block reruns each time the
        // view reaches RESUMED.
        f.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            f.viewModel.wifiInfoState.observe(f.viewLifecycleOwner, WifiInfoObserver(f))
        }
    }
}
