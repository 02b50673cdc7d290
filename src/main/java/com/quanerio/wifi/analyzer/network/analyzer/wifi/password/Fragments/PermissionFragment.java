/*
 * Shows the location-permission screen and moves on to parent_frg once access is granted.
 * onCreateView inflates fragment_permission, requires five views to be present and stores a
 * binding that keeps only the allow button. It also registers a multiple-permission request whose
 * result goes to MultiCallbackHandler, and hands the button's click to PermissionCheckAction.
 * onResume reads the context that onCreateView stored, so it relies on onCreateView having run
 * first, as the fragment lifecycle does.
 */
package com.quanerio.wifi.analyzer.network.analyzer.wifi.password.Fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBindings;

import app.wifi.ui.DismissClickListener;
import app.wifi.ui.HiltPermissionFragmentBase;
import app.wifi.ui.MultiCallbackHandler;
import app.wifi.ui.OpenAppSettingsListener;
import app.wifi.ui.PermissionCheckAction;

import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R;

import databinding.FragmentPermissionBinding;

import extensions.ClickExtensions;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionFragment extends HiltPermissionFragmentBase {

    /**
     * Set from requireContext in onCreateView, and getContextOrThrow throws while it is null.
     */
    public Context context;
    /**
     * Takes an array of permission names, and its results arrive at MultiCallbackHandler.
     */
    public ActivityResultLauncher<String[]> permissionLauncher;
    public FragmentPermissionBinding binding;
    public static final int DEFAULT_FLAG = 0;


    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View root = getLayoutInflater().inflate(R.layout.fragment_permission, viewGroup, false);
        int id = R.id.allowpermission_btn;
        // Only the allow button is kept, while imageView and text1 to text3 are checked for
        // presence alone. id tracks the current lookup so the exception names the first missing
        // view.
        TextView allowPermissionBtn = (TextView) ViewBindings.findChildViewById(root, id);
        if (allowPermissionBtn != null) {
            id = R.id.imageView;
            if ((ImageView) ViewBindings.findChildViewById(root, id) != null) {
                id = R.id.text1;
                if ((TextView) ViewBindings.findChildViewById(root, id) != null) {
                    id = R.id.text2;
                    if ((TextView) ViewBindings.findChildViewById(root, id) != null) {
                        id = R.id.text3;
                        if ((TextView) ViewBindings.findChildViewById(root, id) != null) {
                            binding = new FragmentPermissionBinding((ConstraintLayout) root, allowPermissionBtn);
                            context = requireContext();
                            // RequestMultiplePermissions takes String[] input, which the cast
                            // states for the launcher field.
                            permissionLauncher = (ActivityResultLauncher<String[]>)
                                    registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new MultiCallbackHandler(this));
                            FragmentPermissionBinding bind = binding;
                            if (bind != null) {
                                TextView allowPermissionBtn2 = bind.allowpermissionBtn;
                                if (allowPermissionBtn2 != null) {
                                    ClickExtensions.setOnClick(allowPermissionBtn2, getActivity(), new PermissionCheckAction(this));
                                }
                            }
                            FragmentPermissionBinding bind2 = binding;
                            return bind2 != null ? bind2.rootView : null;
                        }
                    }
                }
            }
        }
        String name = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A result of 0 is PackageManager.PERMISSION_GRANTED, and either location permission
        // suffices. Because this runs on every resume, a grant made while the screen was paused is
        // picked up when it returns.
        if (ContextCompat.checkSelfPermission(getContextOrThrow(), "android.permission.ACCESS_FINE_LOCATION") == 0 || ContextCompat.checkSelfPermission(getContextOrThrow(), "android.permission.ACCESS_COARSE_LOCATION") == 0) {
            NavDestination navOptions = NavHostFragment.findNavController(this).getCurrentDestination();
            // Navigation happens only while frg_permission is the current destination, so a resume
            // when another destination is current pushes nothing.
            if (navOptions != null && navOptions.getId() == R.id.frg_permission) {
                NavHostFragment.findNavController(this).navigate(R.id.parent_frg, null);
            }
        }
    }

    /**
     * Builds from the context argument rather than the stored field, so it does not depend on
     * onCreateView having set that field.
     */
    public final void showPermissionDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("About Permission");
        builder.setMessage("You have to allow location permission to use this app. Remember you have to give precious location permission from App permissions settings");
        builder.setPositiveButton("OK", new OpenAppSettingsListener(context, this));
        builder.setNegativeButton("Cancel", new DismissClickListener());
        builder.create().show();
    }

    /**
     * Same guard as a Kotlin lateinit read: a null field throws
     * UninitializedPropertyAccessException naming mContext.
     */
    public final Context getContextOrThrow() {
        Context context = this.context;
        if(context != null)
            return context;
        Intrinsics.throwUninitializedPropertyAccessException("mContext");
        throw null;
    }
}
