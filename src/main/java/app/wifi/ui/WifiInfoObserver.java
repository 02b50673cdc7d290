/*
 * Updates MainFragment's Wi-Fi section whenever the observed WifiInfo changes. With a connection
 * it shows the network name and hides the disabled view. Without one it hides the connected view
 * and shows or hides the Wi-Fi-disabled and enable-location views from the current Wi-Fi and GPS
 * state. It also writes the cleaned SSID back to the fragment's ssid field.
 */
package app.wifi.ui;

import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class WifiInfoObserver implements Observer {
    public final MainFragment fragment;

    public WifiInfoObserver(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public final void onChanged(Object o) {
        WifiInfo wifiInfo = (WifiInfo) o;
        // A null value means there is no current connection, which the else branch handles.
        if (wifiInfo != null) {
            String ssid = wifiInfo.getSSID();
            Intrinsics.checkNotNullExpressionValue(ssid, "it.ssid");
            // getSSID wraps UTF-8 names in double quotes, so every quote character is stripped.
            // For example, "Home" becomes Home.
            this.fragment.ssid = ssid.replace("\"", "");
            this.fragment.getBinding().connectedView.setVisibility(View.VISIBLE);
            this.fragment.getBinding().ssidText.setText(this.fragment.ssid);
            this.fragment.getBinding().wifiDisabledView.setVisibility(View.GONE);
        }
        else {

            int i = MainFragment.ZERO;

            this.fragment.getBinding().connectedView.setVisibility(View.GONE);
            WifiManager wifiManager = (WifiManager) this.fragment.getAppContext().getSystemService("wifi");
            // checkNotNull throws if the wifi system service is unavailable.
            Intrinsics.checkNotNull(wifiManager);
            if(!wifiManager.isWifiEnabled()){
                this.fragment.getBinding().wifiDisabledView.setVisibility(View.VISIBLE);
            }else{
                this.fragment.getBinding().wifiDisabledView.setVisibility(View.GONE);
            }
            // The location prompt appears only while disconnected with GPS off, and it is hidden
            // otherwise.
            if(!this.fragment.isGpsEnabled()){
                Log.i("gps_loc_checker_app","initUI: ");
                this.fragment.getBinding().enableLocationView.setVisibility(View.VISIBLE);
            } else {
                this.fragment.getBinding().enableLocationView.setVisibility(View.GONE);
                Log.i("gps_loc_checker_app","initUI: else");
            }
        }
    }
}
