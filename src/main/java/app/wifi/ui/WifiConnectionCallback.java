/*
 * Receives the outcome of a WifiUtils connection attempt for a QrResultFragment. On success it
 * reads the current connection from the fragment's WifiManager and publishes it to the
 * MainFragmentViewModel's wifi info state. It then stores the unquoted SSID as currentSsid and
 * asks the view model to connect to it. On failure it shows a toast chosen by the error code.
 */
package app.wifi.ui;

import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.widget.Toast;

import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.Fragments.QrResultFragment;
import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.ViewModels.MainFragmentViewModel;

import com.thanosfisherman.wifiutils.wifiConnect.ConnectionErrorCode;
import com.thanosfisherman.wifiutils.wifiConnect.ConnectionSuccessListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class WifiConnectionCallback implements ConnectionSuccessListener {
    public final QrResultFragment fragment;

    @Override
    public void success() {
        WifiManager wifiManager = this.fragment.getWifiManager();
        WifiInfo old = null;
        // A null manager raises Kotlin's UninitializedPropertyAccessException naming mWifiManager;
        // the throw null after it is never reached.
        if (wifiManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mWifiManager");
            throw null;
        }
        old = wifiManager.getConnectionInfo();
        ((MainFragmentViewModel) this.fragment.getViewModel()).getWifiInfoState().setValue(old);
        MainFragmentViewModel mainFragmentViewModel = (MainFragmentViewModel) this.fragment.getViewModel();
        String ssid = old.getSSID();
        // Android wraps an SSID in double quotes when it decodes as UTF-8; every quote character
        // is removed, so "\"Home\"" becomes Home.
        String ssid2 = StringsKt.replace(ssid, "\"", "", false);
        // This has to be set first because connectToNetwork is passed the value read back from the
        // view model.
        mainFragmentViewModel.currentSsid = ssid2;
        ((MainFragmentViewModel) this.fragment.getViewModel()).connectToNetwork(((MainFragmentViewModel) this.fragment.getViewModel()).currentSsid);
    }

    public WifiConnectionCallback(QrResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void failed(ConnectionErrorCode errorCode) {
        Toast message = null;
        // Cases go by ConnectionErrorCode ordinal, so reordering that enum changes which message shows.
        switch (errorCode.ordinal()) {
            case 7: {
                message = Toast.makeText(this.fragment.getAppContext(), "Could not connect. Try again later", Toast.LENGTH_LONG);
                message.show();
                break;
            }
            case 3: {
                // The only branch that uses the short toast duration.
                message = Toast.makeText(this.fragment.getAppContext(), "Could not connect. Try again manually", Toast.LENGTH_SHORT);
                message.show();
                break;
            }
            case 0: {
                message = Toast.makeText(this.fragment.getAppContext(), "Please Enable wifi", Toast.LENGTH_LONG);
                message.show();
                break;
            }
            // Any ordinal other than 0, 3 and 7 gets this generic long message.
            default: {
                message = Toast.makeText(this.fragment.getAppContext(), "Could not connect.", Toast.LENGTH_LONG);
                message.show();
                break;
            }
        }
    }
}
