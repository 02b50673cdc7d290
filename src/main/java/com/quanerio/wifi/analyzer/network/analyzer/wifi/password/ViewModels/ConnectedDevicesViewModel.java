package com.quanerio.wifi.analyzer.network.analyzer.wifi.password.ViewModels;

import builders.CoroutineBuilders;

import android.net.ConnectivityManager;

import androidx.activity.o_2;
import androidx.lifecycle.ViewModel;

import lazy.SynchronizedLazy;

import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.Models.WifiHistoryModel;

import tasks.ConnectedDevicesInitTask;

import java.util.ArrayList;
import java.util.List;

import functions.Function0;
import jvm.Intrinsics;
import jvm.Lambda;

import scan.DeviceScanner;

import coroutines.Dispatchers;

/**
 * State for the connected-devices screen. Each SynchronizedLazy field is built by its factory when
 * first read, so unread ones cost nothing.
 */
public final class ConnectedDevicesViewModel extends ViewModel {
    public final ConnectivityManager connectivityManager;
    public final SynchronizedLazy networkCallback;
    public final SynchronizedLazy isConnected;
    public final SynchronizedLazy isLoading;
    public final SynchronizedLazy isConnecting;
    public final SynchronizedLazy deviceCount;
    public final SynchronizedLazy devices;
    public final SynchronizedLazy devicesHistory;
    public List<WifiHistoryModel> wifiHistory;
    public DeviceScanner.Task scanJob;
    public final DevicesExceptionHandler exceptionHandler;

    public ConnectedDevicesViewModel(ConnectivityManager connectivityManager) {
        // Fails fast on null, and the error names the parameter mConnectivityManager rather than
        // connectivityManager.
        Intrinsics.checkNotNullParameter(connectivityManager, "mConnectivityManager");
        this.connectivityManager = connectivityManager;
        new SynchronizedLazy(VendorNamesSupplier.INSTANCE);
        // Initial loading starts as soon as the view model exists and runs on Dispatchers.IO, off
        // the main thread.
        CoroutineBuilders.launch(o_2.k(this), Dispatchers.IO, new ConnectedDevicesInitTask(this, null), 2);
        new SynchronizedLazy(ZeroLiveDataFactory.INSTANCE);
        this.deviceCount = new SynchronizedLazy(ZeroCountFlowFactory.INSTANCE);
        this.devices = new SynchronizedLazy(EmptyDeviceFlowFactory.INSTANCE);
        this.devicesHistory = new SynchronizedLazy(EmptyDeviceListFactory.INSTANCE);
        this.isLoading = new SynchronizedLazy(TrueFlagFactory.INSTANCE);
        // Creates the network callback on first use
        final class NetworkCallbackFactory extends Lambda implements Function0 {
            public NetworkCallbackFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // The callback keeps a reference to this view model, so it lives as long as the
                // callback stays registered.
                return new ConnectedDevicesNetworkCallback(ConnectedDevicesViewModel.this);
            }
        }
        this.networkCallback = new SynchronizedLazy(new NetworkCallbackFactory());
        this.isConnected = new SynchronizedLazy(FalseFlagFactory.INSTANCE);
        this.isConnecting = new SynchronizedLazy(ConnectingFlagFactory.INSTANCE);
        // Starts empty rather than null, so readers can iterate it without a null check.
        this.wifiHistory = new ArrayList<>();
        this.exceptionHandler = new DevicesExceptionHandler();
    }

    @Override
    public final void onCleared() {
        try {
            this.scanJob = null;
            // Reading networkCallback here creates the callback if it was never used.
            // Unregistering a callback that was never registered throws IllegalArgumentException,
            // which the catch absorbs.
            this.connectivityManager.unregisterNetworkCallback((ConnectedDevicesNetworkCallback) this.networkCallback.getValue());
        } catch (Exception unused) {
        }
    }
}
