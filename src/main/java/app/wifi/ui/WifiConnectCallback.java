/*
 * Receives the result of a WifiUtils connection attempt for MainFragment. A failure becomes a
 * toast; on success it reads the current connection, publishes it to the view model and passes the
 * unquoted SSID to connectToNetwork.
 */
package app.wifi.ui;

import android.app.Application;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.widget.Toast;

import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.ViewModels.MainFragmentViewModel;

import com.thanosfisherman.wifiutils.wifiConnect.ConnectionErrorCode;
import com.thanosfisherman.wifiutils.wifiConnect.ConnectionSuccessListener;

public final class WifiConnectCallback implements ConnectionSuccessListener {
    public final MainFragment fragment;

    public WifiConnectCallback(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void failed(ConnectionErrorCode errorCode) {
        String message;
        int toastLength;
        Application application;
        // Message and toast length depend on the position of the error code
        switch (errorCode.ordinal()) {
            // Toast length 1 is LENGTH_LONG and 0 is LENGTH_SHORT, so only the error at position 3
            // shows briefly.
            case 0:
                toastLength = 1;
                message = "Kindly enable wifi";
                application = this.fragment.getAppContext();
                break;
            case 3:
                application = this.fragment.getAppContext();
                toastLength = 0;
                message = "Could not connect. Try again manually";
                break;
            case 7:
                toastLength = 1;
                application = this.fragment.getAppContext();
                message = "Could not connect. Try again later";
                break;
            default:
                toastLength = 1;
                application = this.fragment.getAppContext();
                message = "Could not connect.";
                break;
        }
        Toast.makeText(application, message, toastLength).show();
    }

    @Override
    public final void success() {
        WifiManager manager = fragment.wifiManager;
        // The WifiInfo is taken from the system after success, not from the attempt, and is stored
        // in wifiInfoState before the SSID is parsed.
        final WifiInfo info = manager.getConnectionInfo();
        fragment.getViewModel().getWifiInfoState().setValue(info);
        MainFragmentViewModel viewModel = fragment.getViewModel();
        String ssid = info.getSSID();
        // getSSID wraps a UTF-8 name in double quotes, so a name returned as "Home" with quotes
        // becomes Home before it is stored and passed on.
        viewModel.currentSsid = ssid.replace("\"", "");
        fragment.getViewModel().connectToNetwork(fragment.getViewModel().currentSsid);
    }
}
