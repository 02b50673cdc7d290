package com.quanerio.wifi.analyzer.network.analyzer.wifi.password.ViewModels;

import android.annotation.SuppressLint;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;

import ca.Intrinsics;

import ma.b_2;

/**
 * Sends connectivity events to the view model's flags; these callbacks run off the main thread.
 */
public final class NetworkStateCallback extends android.net.ConnectivityManager.NetworkCallback {
    public final ConnectedDevicesViewModel viewModel;

    public NetworkStateCallback(ConnectedDevicesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    @SuppressLint("MissingPermission")
    public final void onAvailable(Network network) {
        Intrinsics.e(network, "network");
        ((b_2) viewModel.connectedState.getValue()).setValue(Boolean.TRUE);
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        Intrinsics.e(network, "network");
        Intrinsics.e(networkCapabilities, "networkCapabilities");
    }

    @Override
    public final void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
        Intrinsics.e(network, "network");
        Intrinsics.e(linkProperties, "linkProperties");
    }


    @Override
    public final void onLost(Network network) {
        Intrinsics.e(network, "network");
        ((b_2) viewModel.connectedState.getValue()).setValue(Boolean.FALSE);
        ((b_2) viewModel.lostState.getValue()).setValue(Boolean.TRUE);
    }

}
