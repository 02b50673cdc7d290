/*
 * Holds four strings about one Wi-Fi network: its name, MAC, IP and bandwidth, all mutable. The
 * constructor and every setter reject null through Kotlin's Intrinsics check before storing a
 * value, so each getter hands back a non-null string. No validation beyond null is done; empty or
 * malformed text is stored as given.
 */
package com.quanerio.wifi.analyzer.network.analyzer.wifi.password.Models;

import kotlin.jvm.internal.Intrinsics;

public final class WifiHistoryModel {
    private String wifiName;
    private String wifi_mac;
    private String wifi_ip;
    private String wifi_bandwidth;

    public WifiHistoryModel(String wifiName, String wifi_mac, String wifi_ip, String wifi_bandwidth) {
        // Each argument goes through Intrinsics.checkNotNullParameter with its parameter name before any field is assigned.
        Intrinsics.checkNotNullParameter(wifiName, "wifiName");
        Intrinsics.checkNotNullParameter(wifi_mac, "wifi_mac");
        Intrinsics.checkNotNullParameter(wifi_ip, "wifi_ip");
        Intrinsics.checkNotNullParameter(wifi_bandwidth, "wifi_bandwidth");
        // Assignment starts only after all four checks pass, so a null in any position throws
        // before a single field is written.
        this.wifiName = wifiName;
        this.wifi_mac = wifi_mac;
        this.wifi_ip = wifi_ip;
        this.wifi_bandwidth = wifi_bandwidth;
    }

    public final String getWifiName() {
        return this.wifiName;
    }

    public final void setWifiName(String str) {
        // Setters pass the value through the same Intrinsics.checkNotNullParameter call before storing it.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.wifiName = str;
    }

    public final String getWifi_mac() {
        return this.wifi_mac;
    }

    public final void setWifi_mac(String str) {
        // A null argument throws before assignment, leaving the previous value in place; the
        // exception carries the label "<set-?>" rather than a field name.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.wifi_mac = str;
    }

    public final String getWifi_ip() {
        return this.wifi_ip;
    }

    public final void setWifi_ip(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.wifi_ip = str;
    }

    public final String getWifi_bandwidth() {
        return this.wifi_bandwidth;
    }

    public final void setWifi_bandwidth(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.wifi_bandwidth = str;
    }
}
