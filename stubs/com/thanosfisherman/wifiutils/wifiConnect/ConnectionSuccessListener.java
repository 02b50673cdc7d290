package com.thanosfisherman.wifiutils.wifiConnect;

/** Stand-in for WifiUtils' (not served) connection result listener. */
public interface ConnectionSuccessListener {
    void success();

    void failed(ConnectionErrorCode errorCode);
}
