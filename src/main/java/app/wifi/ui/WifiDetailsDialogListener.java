/*
 * Opens a details dialog for a tapped network. It inflates the dialog layout and fills in the
 * SSID, MAC address, signal-strength label, colour and icon, and the encryption text. It then
 * wires the connect and cancel buttons. The built dialog is stored on MainFragment.dialogDetails
 * before it is shown, which is the field ForgetDialogConfirmAction later dismisses.
 */
package app.wifi.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.wifi.list.WifiScanListAdapter.OnWifiItemClickListener;

import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.Models.WifiModel;
import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R;

import extensions.ClickExtensions;

public final class WifiDetailsDialogListener implements OnWifiItemClickListener {
    public final MainFragment fragment;
    
    public WifiDetailsDialogListener(MainFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onWifiItemClick(WifiModel model) {
        MainFragment fragment = this.fragment;
        Context context = fragment.requireContext();
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Inflated with no parent; the dialog takes the view through setView below instead of
        // attaching it here.
        View view = LayoutInflater.from(context).inflate(R.layout.wifi_details_dialog, null);
        View child = view.findViewById(R.id.text_ssid);
        ((TextView)child).setText((CharSequence)model.getSsid());
        child = view.findViewById(R.id.text_bss_id);
        ((TextView)child).setText((CharSequence)(new StringBuilder("MAC Address: ").append(model.getBssid()).toString()));
        child = view.findViewById(R.id.text_signals_strength);
        TextView txtStrength = (TextView)child;
        child = view.findViewById(R.id.img);
        ImageView imgWifi = (ImageView)child;
        // Strength is a negative level: above -50 is Good, above -80 up to -50 is Medium, and the
        // rest is Poor; e.g. -45 is Good, -50 is Medium and -80 is Poor.
        int strength = model.getStrength();
        int resId;
        if (strength > -50) {
            txtStrength.setText((CharSequence)"Signals strength: Good");
            txtStrength.setTextColor(Color.parseColor("#00ad6f"));
            resId = R.drawable.ic_strong_wifi;
        } else if (model.getStrength() > -80 && model.getStrength() <= -50) {
            txtStrength.setText((CharSequence)"Signals strength: Medium");
            txtStrength.setTextColor(Color.parseColor("#ff7a42"));
            resId = R.drawable.ic_medium_wifi;
        } else {
            txtStrength.setText((CharSequence)"Signals strength: Poor");
            txtStrength.setTextColor(Color.parseColor("#ed1b21"));
            resId = R.drawable.ic_weak_wifi;
        }
        imgWifi.setImageResource(resId);
        child = view.findViewById(R.id.capabilities);
        ((TextView)child).setText((CharSequence)(new StringBuilder("Encryption: ").append(model.getIncryption()).toString()));
        child = view.findViewById(R.id.connect_btn);
        // Connect runs ForgetDialogConfirmAction, which closes this dialog and moves on to the
        // password step; cancel runs DismissDetailsDialogAction.
        ClickExtensions.setOnClick((TextView)child, fragment.getActivity(), new ForgetDialogConfirmAction(fragment, model));
        child = view.findViewById(R.id.cancel_button);
        ClickExtensions.setOnClick((TextView)child, fragment.getActivity(), new DismissDetailsDialogAction(fragment));
        builder.setView(view);
        // Each tap builds a new dialog and overwrites the field, so the confirm action dismisses
        // whichever dialog was built last.
        fragment.dialogDetails = builder.create();
        Window window = fragment.dialogDetails.getWindow();
        if (window != null) {
            // Replaces the dialog window's default background with a transparent colour; the null
            // check covers a dialog without a window.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }

        Dialog dialog = fragment.dialogDetails;
        dialog.show();
    }
    
}
