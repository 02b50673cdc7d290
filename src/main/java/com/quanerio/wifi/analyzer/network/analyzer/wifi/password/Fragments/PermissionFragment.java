package com.quanerio.wifi.analyzer.network.analyzer.wifi.password.Fragments;

import a0.b_2;

import a7.o2_2;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;

import c0.a_2;

import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R;

import databinding.FragmentPermissionBinding;

import e1.s_2;

import la.i_2;

import screens.AllowPermissionClickListener;
import screens.BasePermissionFragment;
import screens.PermissionCancelListener;
import screens.PermissionOkListener;
import screens.PermissionResultCallback;

import extensions.ClickExtensions;

/**
 * Explains and requests location permission, moving to the main screen once either location
 * permission is granted.
 */
public final class PermissionFragment extends BasePermissionFragment {

    public Context context;
    public ActivityResultLauncher<String[]> permissionLauncher;
    public FragmentPermissionBinding binding;
    public static final int DEFAULT_FLAG = 0;


    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        i_2.e(layoutInflater, "inflater");
        // Inflated against the container but not attached; the views text1 to text3 and imageView
        // are only checked for presence.
        View root = getLayoutInflater().inflate(R.layout.fragment_permission, viewGroup, false);
        int id = R.id.allowpermission_btn;
        TextView allowPermissionBtn = (TextView) b_2.c(root, id);
        if (allowPermissionBtn != null) {
            id = R.id.imageView;
            if ((ImageView) b_2.c(root, id) != null) {
                id = R.id.text1;
                if ((TextView) b_2.c(root, id) != null) {
                    id = R.id.text2;
                    if ((TextView) b_2.c(root, id) != null) {
                        id = R.id.text3;
                        if ((TextView) b_2.c(root, id) != null) {
                            binding = new FragmentPermissionBinding((ConstraintLayout) root, allowPermissionBtn);
                            context = Y();
                            // The launcher must be registered during creation, before the fragment
                            // starts; registering later throws.
                            permissionLauncher = (ActivityResultLauncher<String[]>)
                                    W(new PermissionResultCallback(this), new d.b_2());
                            FragmentPermissionBinding bind = binding;
                            if (bind != null) {
                                TextView allowPermissionBtn2 = bind.allowpermissionBtn;
                                if (allowPermissionBtn2 != null) {
                                    ClickExtensions.setOnClick(allowPermissionBtn2, k(), new AllowPermissionClickListener(this));
                                }
                            }
                            FragmentPermissionBinding bind2 = binding;
                            // binding was just assigned above, so the root view is returned here.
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
    public final void P() {
        // Marks the resume as handled for the base fragment's state checks.
        U = true;
        // Either fine or coarse location is enough; 0 means granted.
        if (a_2.a(getContextOrThrow(), "android.permission.ACCESS_FINE_LOCATION") == 0 || a_2.a(getContextOrThrow(), "android.permission.ACCESS_COARSE_LOCATION") == 0) {
            s_2 navOptions = o2_2.b(this).e();
            // Navigates only while this screen is the current destination, so repeated resumes do
            // not navigate twice.
            if (navOptions != null && navOptions.y_2 == R.id.frg_permission) {
                o2_2.b(this).h(R.id.parent_frg, null);
            }
        }
    }

    public final void showPermissionDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("About Permission");
        builder.setMessage("You have to allow location permission to use this app. Remember you have to give precious location permission from App permissions settings");
        builder.setPositiveButton("OK", new PermissionOkListener(context, this));
        builder.setNegativeButton("Cancel", new PermissionCancelListener());
        builder.create().show();
    }

    /**
     * context is set in onCreateView; calling before then throws.
     */
    public final Context getContextOrThrow() {
        Context context = this.context;
        if(context != null)
            return context;
        i_2.h("mContext");
        throw null;
    }
}
