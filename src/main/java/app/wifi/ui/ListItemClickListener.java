/*
 * Opens the details screen for a tapped row of WifiListFragment's list. It reads the model from
 * the adapter's current items, which the fragment replaces on each resume, and the row index
 * selects the WifiModel that ShowDetailsDirection carries.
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

public final class ListItemClickListener implements WifiListAdapter.ItemClickListener {
    public final WifiListFragment fragment;

    public ListItemClickListener(WifiListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(int id) {
        // The id is the tapped row's index in the list the adapter shows.
        List<WifiModel> wifiModels = fragment.adapter.items;
        assert wifiModels != null;
        // An index past the end of the current items throws IndexOutOfBoundsException.
        final WifiModel model = wifiModels.get(id);
        final ShowDetailsDirection action = new ShowDetailsDirection(model);
        final NavDestination navDestination = ((NavController) fragment.navController.getValue()).getCurrentDestination();
        // The move happens only while parent_frg is current, so a tap is ignored once navigation
        // has left that destination or when there is no current destination.
        boolean fromParent = false;
        if (navDestination != null) {
            fromParent = navDestination.getId() == R.id.parent_frg;
        }
        if (fromParent)
            ((NavController) this.fragment.navController.getValue()).navigate(action);
    }
}
