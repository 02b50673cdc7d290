/*
 * Depending on the API level, each call either builds a new password dialog, kept in the
 * fragment's enterPasswordDialog so that the submit and cancel actions can close it, or opens the
 * system Wi-Fi panel.
 */
package app.wifi.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R;

import extensions.ClickExtensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the way to connect to the chosen network: the app's password dialog or the system panel.
 */
public final class ShowPasswordDialogAction extends Lambda implements Function0 {
    public final MainFragment fragment;
    public final String ssid;

    public ShowPasswordDialogAction(MainFragment fragment, String ssid) {
        super(0);
        this.fragment = fragment;
        this.ssid = ssid;
    }

    @Override
    public final Object invoke() {
        // Q is API 29. Below it the in-app dialog is used; from 29 on, the
        // android.settings.panel.action.WIFI panel is opened instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            int requestCode = MainFragment.ZERO;
            final Context requireContext = this.fragment.requireContext();

            final AlertDialog.Builder alertBuilder = new AlertDialog.Builder(requireContext);
            final LayoutInflater inflater = LayoutInflater.from(requireContext);
            // The view is inflated with no parent because the dialog becomes its container through
            // setView.
            final View view = inflater.inflate(R.layout.dialog_enterpassword, null);
            final TextView txtConnectTo = (view.findViewById(R.id.txt_connect_to));
            txtConnectTo.setText(this.ssid);
            final TextView txtCancel = view.findViewById(R.id.txt_cancel);
            final TextView txtSaveConnect = (TextView) view.findViewById(R.id.txt_save_and_connect);
            // The submit action gets the same view so it can read edt_password from it, together
            // with the SSID to join.
            ClickExtensions.setOnClick(txtSaveConnect, this.fragment.getActivity(), new PasswordSubmitAction(view, this.fragment, this.ssid));
            ClickExtensions.setOnClick(txtCancel, this.fragment.getActivity(), new DismissPasswordDialogAction(this.fragment));
            alertBuilder.setView(view);
            // The dialog is assigned before show and before any tap can happen, because both click
            // actions dismiss through this field; a later call replaces it with a new dialog.
            this.fragment.enterPasswordDialog = alertBuilder.create();
            final Window window = this.fragment.enterPasswordDialog.getWindow();
            if (window != null) {
                // Makes the window background transparent so that only the inflated layout is
                // drawn.
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }
            this.fragment.enterPasswordDialog.show();
        } else {
            final MainFragment mainFragment = this.fragment;
            int requestCode = MainFragment.ZERO;
            final Intent intent = new Intent("android.settings.panel.action.WIFI");
            mainFragment.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
