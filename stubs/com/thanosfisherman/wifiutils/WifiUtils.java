/*
 * Connects to a WPA network through WifiManager. start turns Wi-Fi on, then adds and enables a
 * configuration with the quoted SSID and key. It then checks every 500 ms on the main looper until
 * that SSID is connected or the timeout passes.
 */
package com.thanosfisherman.wifiutils;

import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.thanosfisherman.wifiutils.wifiConnect.ConnectionErrorCode;
import com.thanosfisherman.wifiutils.wifiConnect.ConnectionSuccessListener;

/**
 * Stand-in for WifiUtils (com.thanosfisherman.wifiutils, not served): only the connect builder the
 * app calls below API 29. It turns Wi-Fi on, adds a WPA network with the password through
 * WifiManager, enables it, and reports success once that SSID is the connection, or a failure.
 */
@SuppressWarnings("deprecation")
public final class WifiUtils {
    private final Context context;
    private String ssid;
    private String password;
    private long timeoutMillis = 30000L;
    private ConnectionSuccessListener listener;

    private WifiUtils(Context context) {
        this.context = context;
    }

    public static WifiUtils withContext(Context context) {
        return new WifiUtils(context);
    }

    public WifiUtils connectWith(String ssid, String password) {
        this.ssid = ssid;
        this.password = password;
        return this;
    }

    public WifiUtils setTimeout(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
        return this;
    }

    public WifiUtils onConnectionResult(ConnectionSuccessListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Set onConnectionResult first, since each outcome calls the listener without a null check.
     */
    public void start() {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (!wifiManager.isWifiEnabled() && !wifiManager.setWifiEnabled(true)) {
            listener.failed(ConnectionErrorCode.COULD_NOT_ENABLE_WIFI);
            return;
        }
        WifiConfiguration config = new WifiConfiguration();
        config.SSID = quoted(ssid);
        config.preSharedKey = quoted(password);
        int networkId = wifiManager.addNetwork(config);
        if (networkId == -1 || !wifiManager.enableNetwork(networkId, true)) {
            listener.failed(ConnectionErrorCode.COULD_NOT_CONNECT);
            return;
        }
        wifiManager.reconnect();
        waitForConnection(wifiManager, new Handler(Looper.getMainLooper()), SystemClock.uptimeMillis() + timeoutMillis);
    }

    private void waitForConnection(WifiManager wifiManager, Handler handler, long deadline) {
        WifiInfo info = wifiManager.getConnectionInfo();
        if (info != null && quoted(ssid).equals(info.getSSID())) {
            listener.success();
        } else if (SystemClock.uptimeMillis() >= deadline) {
            listener.failed(ConnectionErrorCode.TIMEOUT_OCCURRED);
        } else {
            handler.postDelayed(() -> waitForConnection(wifiManager, handler, deadline), 500L);
        }
    }

    private static String quoted(String text) {
        return "\"" + text + "\"";
    }
}
