package app.wifi.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class StrengthInitLauncher {
    suspend fun launch(fragment: StrengthFragment) {
        val f = fragment
        // Uses STARTED, so observers are also added when the view becomes visible without being
        // resumed; each run replaces the observer that the last one added.
        f.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            f.viewModel.value.wifiInfoState.removeObservers(f.viewLifecycleOwner)
            f.viewModel.value
                .wifiInfoState
                .observe(f.viewLifecycleOwner, StrengthStateObserver(f))
        }
    }
}
