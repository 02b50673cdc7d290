/*
 * Copies Android connectivity events into the view model's state flows. onAvailable sets the
 * isConnected flow to true. onLost sets it to false and raises the lostState flow to true.
 * Capability and link-property changes only have their arguments null-checked and change no state.
 */
package com.quanerio.wifi.analyzer.network.analyzer.wifi.password.ViewModels;

import android.annotation.SuppressLint;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class NetworkStateCallback extends android.net.ConnectivityManager.NetworkCallback {
    public final ConnectedDevicesViewModel viewModel;

    public NetworkStateCallback(ConnectedDevicesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    @SuppressLint("MissingPermission")
    public final void onAvailable(Network network) {
        // Kotlin's Intrinsics check throws if a null network is passed, before any flow is
        // touched.
        Intrinsics.checkNotNullParameter(network, "network");
        ((MutableStateFlow) viewModel.isConnected.getValue()).setValue(Boolean.TRUE);
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        // Both arguments are only checked for null; capability updates do not affect any view
        // model value.
        Intrinsics.checkNotNullParameter(network, "network");
        Intrinsics.checkNotNullParameter(networkCapabilities, "networkCapabilities");
    }

    @Override
    public final void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
        Intrinsics.checkNotNullParameter(network, "network");
        Intrinsics.checkNotNullParameter(linkProperties, "linkProperties");
    }


    @Override
    public final void onLost(Network network) {
        // Nothing in this class resets lostState to false, so after the first loss it stays true
        // even when onAvailable fires again.
        Intrinsics.checkNotNullParameter(network, "network");
        ((MutableStateFlow) viewModel.isConnected.getValue()).setValue(Boolean.FALSE);
        ((MutableStateFlow) viewModel.lostState.getValue()).setValue(Boolean.TRUE);
    }

}
