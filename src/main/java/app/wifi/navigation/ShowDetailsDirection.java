package app.wifi.navigation;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.Models.WifiModel;
import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R;

/**
 * The action from the parent screen to the details screen, carrying the tapped network as the
 * required "details" argument that DetailsFragmentArgs reads.
 */
public final class ShowDetailsDirection implements NavDirections {
    public final WifiModel details;

    public ShowDetailsDirection(WifiModel details) {
        this.details = details;
    }

    @Override
    public int getActionId() {
        return R.id.action_parent_frg_to_detailsFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("details", details);
        return bundle;
    }
}
