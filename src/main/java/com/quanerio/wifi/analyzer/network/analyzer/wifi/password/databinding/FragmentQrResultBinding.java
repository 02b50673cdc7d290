/*
 * Binds the QR result layout's root and five child views: network name, password, and the copy,
 * share and connect buttons. inflate builds the views and may attach them to a parent. bind first
 * makes sure every child exists, then looks each one up again and hands them to the constructor.
 */
package com.quanerio.wifi.analyzer.network.analyzer.wifi.password.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R;

/**
 * View binding of fragment_qr_result (the QR result screen).
 */
public final class FragmentQrResultBinding {
    public final ConstraintLayout root;
    public final TextView wifiName;
    public final TextView password;
    public final Button copy;
    public final Button share;
    public final Button connBtnWifi;

    public FragmentQrResultBinding(ConstraintLayout root, TextView wifiName, TextView password, Button copy,
                                   Button share, Button connBtnWifi) {
        this.root = root;
        this.wifiName = wifiName;
        this.password = password;
        this.copy = copy;
        this.share = share;
        this.connBtnWifi = connBtnWifi;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentQrResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Because attachToRoot is false, parent only supplies layout params. It must be non-null when
     * attachToParent is true, since addView is then called on it.
     */
    public static FragmentQrResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_qr_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentQrResultBinding bind(View root) {
        // The order of this array only decides which missing id is reported first; the
        // constructor's argument order is set below.
        int[] ids = {R.id.wifi_name, R.id.password, R.id.copy, R.id.share, R.id.conn_btn_wifi};
        for (int id : ids) {
            if (root.findViewById(id) == null) {
                // getResourceName turns the int id into its full resource name, so a missing copy
                // button gives a message ending in ":id/copy".
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            }
        }
        // Each id is looked up a second time; the loop above guarantees that none of these lookups
        // returns null.
        return new FragmentQrResultBinding((ConstraintLayout) root, root.findViewById(R.id.wifi_name),
                root.findViewById(R.id.password), root.findViewById(R.id.copy), root.findViewById(R.id.share),
                root.findViewById(R.id.conn_btn_wifi));
    }
}
