/*
 * The navigation controller reads the action id to pick the route and calls getArguments for the
 * destination's bundle. Each call builds a new bundle.
 */
package app.wifi.navigation;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.Models.WifiModel;
import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R;

/**
 * From the tabs to the details screen, carrying the network as its "details" argument.
 */
public final class ShowDetailsDirection implements NavDirections {
    private final WifiModel details;

    public ShowDetailsDirection(WifiModel details) {
        this.details = details;
    }

    @Override
    public int getActionId() {
        return R.id.action_parent_frg_to_details_frg;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The key must match the destination's argument name. A null model is stored as null under
        // the same key.
        bundle.putParcelable("details", details);
        return bundle;
    }
}
