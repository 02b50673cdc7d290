/*
 * Handles the permission request result for PermissionFragment: any grant moves navigation on to
 * the parent screen, no grant shows the fragment's permission dialog.
 */
package app.wifi.ui;

import android.content.Context;

import androidx.activity.result.ActivityResultCallback;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.FragmentKt;

import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.Fragments.PermissionFragment;
import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R;

import java.util.Map;

/**
 * Result callback of the permission screen's location request.
 */
public final class MultiCallbackHandler implements ActivityResultCallback {
    public final Object target;

    public MultiCallbackHandler(Object target) {
        this.target = target;
    }

    @Override
    public void onActivityResult(Object obj) {
        PermissionFragment permissionFragment = (PermissionFragment) this.target;
        Map it = (Map) obj;
        // The map pairs each requested permission with its grant flag; one granted entry is
        // enough, and an empty map counts as denied.
        if (it.containsValue(true)) {
            NavController navController = FragmentKt.findNavController(permissionFragment);
            NavDestination current = navController.getCurrentDestination();
            // Navigation happens only while the permission screen is still current, so a late or
            // repeated result does not navigate from another screen.
            boolean destination = current != null && current.getId() == R.id.frg_permission;
            if (destination) {
                FragmentKt.findNavController(permissionFragment).navigate(R.id.parent_frg, null);
            }
        } else {
            Context appContext = permissionFragment.getContextOrThrow();
            permissionFragment.showPermissionDialog(appContext);
        }
    }
}
