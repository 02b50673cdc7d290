package app.wifi.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class MainNavigationLauncher {
    suspend fun launch(fragment: MainFragment) {
        val f = fragment
        // Each RESUMED entry replaces the MainNavigationObserver that the last one registered on the
        // same owner.
        f.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            f.viewModel.scanResultState.removeObservers(f.viewLifecycleOwner)
            f.viewModel.scanResultState.observe(f.viewLifecycleOwner, MainNavigationObserver(f))
        }
    }
}
