package app.wifi.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class MainInitUiLauncher {
    suspend fun launch(fragment: MainFragment) {
        val f = fragment
        // launch suspends until the view lifecycle is destroyed; the block reruns each time the
        // view reaches RESUMED, and replaces the observer that the last run added.
        f.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            f.viewModel.wifiInfoState.removeObservers(f.viewLifecycleOwner)
            f.viewModel.wifiInfoState.observe(f.viewLifecycleOwner, WifiInfoObserver(f))
        }
    }
}
