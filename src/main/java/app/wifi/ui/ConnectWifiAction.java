/*
 * Zero-argument action that takes the SSID and password from a QrResultFragment and gets the
 * device onto that network. On newer releases it opens the system Wi-Fi panel. On older ones it
 * connects directly and reports the outcome through WifiConnectionCallback.
 */
package app.wifi.ui;

import android.app.Application;
import android.content.Intent;
import android.os.Build;

import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.Fragments.QrResultFragment;

import com.thanosfisherman.wifiutils.WifiUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConnectWifiAction extends Lambda<Unit> implements Function0<Unit> {
    public final QrResultFragment fragment;

    @Override
    public final Unit invoke() {
        String ssid = this.fragment.getSsid();
        String password = this.fragment.getPassword();
        // From API 29 (Q) the user is sent to the Wi-Fi settings panel instead, and the SSID and
        // password read above go unused in this branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            this.fragment.startActivity(new Intent("android.settings.panel.action.WIFI"));
        } else {
            Application appContext = this.fragment.getAppContext();
            // The application context is used rather than the fragment; the timeout 0x9c40 is
            // 40000 in whatever unit WifiUtils' setTimeout takes.
            WifiUtils.withContext(appContext).connectWith(ssid, password)
                    .setTimeout(0x9c40L)
                    .onConnectionResult(new WifiConnectionCallback(this.fragment))
                    .start();
        }
        return Unit.INSTANCE;
    }

    public ConnectWifiAction(QrResultFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
