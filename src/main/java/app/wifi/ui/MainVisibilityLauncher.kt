/*
 * Shows the loading view while the view model reports loading and removes it from layout
 * otherwise, collecting only while the fragment's view is resumed.
 */
package app.wifi.ui

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class MainVisibilityLauncher {
    suspend fun launch(fragment: MainFragment) {
        val f = fragment
        f.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            // Collection is cancelled when the view leaves RESUMED and starts again on return.
            f.viewModel.loadingState.collect { isLoading ->
                f.binding.loadingView.visibility = if (isLoading) View.VISIBLE else View.GONE
            }
        }
    }
}
