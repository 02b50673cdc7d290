/*
 * Opens the details screen for a tapped Wi-Fi row, taking the model at that index from the list
 * held by MainActivity's companion rather than from the adapter.
 */
package app.wifi.ui;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.MainActivity;
import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.Models.WifiModel;
import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R;

import java.util.List;

import app.wifi.list.WifiListAdapter;
import app.wifi.navigation.ShowDetailsDirection;

public final class WifiItemClickListener implements WifiListAdapter.ItemClickListener {
    public final WifiListFragment fragment;

    public WifiItemClickListener(WifiListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(int id) {
        List<WifiModel> wifiModels = MainActivity.Companion.getWifiModels();
        assert wifiModels != null;
        // The id indexes the shared list as it is at tap time; an index past its end throws
        // IndexOutOfBoundsException.
        final WifiModel model = wifiModels.get(id);
        final ShowDetailsDirection action = new ShowDetailsDirection(model);
        final NavDestination navDestination = ((NavController) fragment.navController.getValue()).getCurrentDestination();
        boolean fromParent = false;
        if (navDestination != null) {
            fromParent = navDestination.getId() == R.id.parent_frg;
        }
        // Navigation runs only from parent_frg, so taps are ignored while another destination is
        // current.
        if (fromParent) ((NavController) this.fragment.navController.getValue()).navigate(action);
    }
}
