package app.wifi.ui;

import android.os.Build;
import android.text.TextUtils;

import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.Fragments.PermissionFragment;
import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R;

/**
 * Requests location permission if neither fine nor coarse is granted; otherwise leaves the
 * permission screen for the parent screen.
 */
public final class PermissionCheckAction extends ca.j_2 implements ba.a_2 {
    public final PermissionFragment fragment;


    @Override
    public final Object a() {
        PermissionFragment permissionFragment = fragment;
        int flags = PermissionFragment.defaultFlags;
        int fineLocation = d0.a_2.a(permissionFragment.getAppContext(), "android.permission.ACCESS_FINE_LOCATION");
        boolean defaultResult = false;
        // Either location permission is enough to skip the request.
        if (fineLocation != 0 && d0.a_2.a(permissionFragment.getAppContext(), "android.permission.ACCESS_COARSE_LOCATION") != 0) {
            androidx.fragment.app.w_2 activity = permissionFragment.X();
            int compatFlags = c0.c_2.b;
            // Show the rationale when the system asks for it, otherwise request the permissions
            if ((j0.a_2.b() || !TextUtils.equals("android.permission.POST_NOTIFICATIONS",
                    "android.permission.ACCESS_FINE_LOCATION")) && Build.VERSION.SDK_INT >= 23
                    ? c0.c_2.b_2.c(activity, "android.permission.ACCESS_FINE_LOCATION") : defaultResult) {
                // Shown when the system says the user should be told why location is needed before
                // asking again.
                permissionFragment.showPermissionRationale(permissionFragment.getAppContext());
            } else {
                androidx.activity.result.c_2 permissionLauncher = permissionFragment.mPermissionLauncher;
                // The launcher must be registered before this runs; a null launcher throws.
                if (permissionLauncher == null) {
                    ca.i_2.h("mPermissionLauncher");
                    throw null;
                }
                // Requests fine and background location in one call.
                permissionLauncher.a(new String[]{"android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.ACCESS_BACKGROUND_LOCATION"});
            }
        } else {
            g1.t_2 destination = e.d_2.e(permissionFragment).e();
            // Navigates only while the permission screen is the current destination, so a repeated
            // call does not navigate twice.
            if (destination != null && destination.y == R.id.frg_permission ? true : defaultResult) {
                e.d_2.e(permissionFragment).h(R.id.parent_frg, null);
            }
        }
        return t9.i_2.a;
    }

    public PermissionCheckAction(PermissionFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
