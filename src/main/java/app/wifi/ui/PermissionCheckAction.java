/*
 * Runs the location-permission step for PermissionFragment. When neither fine nor coarse location
 * is granted, it either shows the fragment's rationale dialog or launches the system permission
 * request. When either one is granted, it moves navigation from the permission screen to
 * parent_frg. It is a Kotlin no-argument function, so Kotlin callers can invoke it and get Unit
 * back.
 */
package app.wifi.ui;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.Fragments.PermissionFragment;
import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PermissionCheckAction extends Lambda implements Function0 {
    public final PermissionFragment fragment;


    @Override
    public final Object invoke() {
        PermissionFragment permissionFragment = fragment;
        int flags = PermissionFragment.DEFAULT_FLAG;
        int fineLocation = ContextCompat.checkSelfPermission(permissionFragment.getContextOrThrow(), "android.permission.ACCESS_FINE_LOCATION");
        boolean defaultResult = false;
        // checkSelfPermission returns 0 for granted, so this branch needs both permissions denied;
        // if either is granted, control goes to navigation.
        if (fineLocation != 0 && ContextCompat.checkSelfPermission(permissionFragment.getContextOrThrow(), "android.permission.ACCESS_COARSE_LOCATION") != 0) {
            FragmentActivity activity = permissionFragment.requireActivity();
            // Show the rationale when the system asks for it, otherwise request the permissions
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.ACCESS_FINE_LOCATION")) {
                permissionFragment.showPermissionDialog(permissionFragment.getContextOrThrow());
            } else {
                ActivityResultLauncher<String[]> permissionLauncher = permissionFragment.permissionLauncher;
                // Throws the uninitialized-property error when the fragment has not set its
                // launcher yet, so the launcher must be registered before this runs.
                if (permissionLauncher == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPermissionLauncher");
                    throw null;
                }
                // The request names fine and background location; its outcome goes to whatever
                // callback the launcher was registered with.
                permissionLauncher.launch(new String[]{"android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.ACCESS_BACKGROUND_LOCATION"});
            }
        } else {
            NavDestination destination = NavHostFragment.findNavController(permissionFragment).getCurrentDestination();
            // Navigates only while the current destination is frg_permission, so a run after
            // leaving that screen, or with no destination, does nothing.
            if (destination != null && destination.getId() == R.id.frg_permission ? true : defaultResult) {
                NavHostFragment.findNavController(permissionFragment).navigate(R.id.parent_frg, null);
            }
        }
        return Unit.INSTANCE;
    }

    public PermissionCheckAction(PermissionFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
