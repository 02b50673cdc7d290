/*
 * Holds the connected-devices screen's state and ties the view model's lifetime to a network
 * callback. The constructor starts a coroutine on the IO dispatcher that hands this instance to
 * NetworkCallbackRegistration, then fills the lazy state fields; each of those values is made only
 * on first read. The callback comes from the networkCallback lazy and keeps a reference back to
 * this view model. onCleared reads that same lazy to unregister the callback from
 * connectivityManager.
 */
package com.quanerio.wifi.analyzer.network.analyzer.wifi.password.ViewModels;

import app.wifi.tasks.NetworkCallbackRegistrationKt;

import android.net.ConnectivityManager;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.Models.WifiHistoryModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/**
 * State for the connected-devices screen. Each lazy field is built by its factory when
 * first read, so unread ones cost nothing.
 */
public final class ConnectedDevicesViewModel extends ViewModel {
    public final ConnectivityManager connectivityManager;
    /**
     * Typed as NetworkStateCallback so onCleared can pass the value straight to
     * unregisterNetworkCallback; the factory below builds one callback per view model, on the
     * first getValue().
     */
    public final Lazy<NetworkStateCallback> networkCallback;
    public final Lazy isConnected;
    public final Lazy lostState;
    public final Lazy isLoading;
    public final Lazy isConnecting;
    public final Lazy deviceCount;
    public final Lazy devices;
    public final Lazy devicesHistory;
    /**
     * Starts as an empty ArrayList and is a plain public field, so callers can fill or replace it.
     */
    public List<WifiHistoryModel> wifiHistory;
    public Job scanJob;
    public final DevicesExceptionHandler exceptionHandler;

    public ConnectedDevicesViewModel(ConnectivityManager connectivityManager) {
        // A null manager throws here, before any coroutine is launched; the message names the
        // parameter mConnectivityManager.
        Intrinsics.checkNotNullParameter(connectivityManager, "mConnectivityManager");
        this.connectivityManager = connectivityManager;
        LazyKt.lazy(VendorNamesSupplier.INSTANCE);
        // The coroutine runs on the IO dispatcher inside viewModelScope, so it is cancelled with
        // the view model. launch returns at once, so the constructor goes on while the
        // registration runs, and the registration receives this view model rather than the
        // callback.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> NetworkCallbackRegistrationKt.NetworkCallbackRegistration(this, continuation));
        LazyKt.lazy(ZeroLiveDataFactory.INSTANCE);
        this.deviceCount = LazyKt.lazy(ZeroCountFlowFactory.INSTANCE);
        this.devices = LazyKt.lazy(EmptyDeviceFlowFactory.INSTANCE);
        this.devicesHistory = LazyKt.lazy(EmptyDeviceListFactory.INSTANCE);
        this.isLoading = LazyKt.lazy(TrueFlagFactory.INSTANCE);
        // Creates the network callback on first use
        final class NetworkCallbackFactory extends Lambda implements Function0 {
            public NetworkCallbackFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // The callback captures the outer instance, so it can reach this view model's
                // state.
                return new NetworkStateCallback(ConnectedDevicesViewModel.this);
            }
        }
        this.networkCallback = LazyKt.lazy(new NetworkCallbackFactory());
        this.isConnected = LazyKt.lazy(FalseFlagFactory.INSTANCE);
        this.isConnecting = LazyKt.lazy(ConnectingFlagFactory.INSTANCE);
        this.lostState = LazyKt.lazy(LostState.INSTANCE);
        this.wifiHistory = new ArrayList<>();
        this.exceptionHandler = new DevicesExceptionHandler();
    }

    @Override
    public final void onCleared() {
        try {
            this.scanJob = null;
            // getValue() builds the callback if nothing read it before. Any exception from
            // unregistering, for example for a callback that was never registered, is swallowed,
            // so clearing always completes.
            this.connectivityManager.unregisterNetworkCallback((NetworkStateCallback) this.networkCallback.getValue());
        } catch (Exception unused) {
        }
    }
}
