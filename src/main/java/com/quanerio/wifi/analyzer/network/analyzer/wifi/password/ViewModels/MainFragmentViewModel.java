package com.quanerio.wifi.analyzer.network.analyzer.wifi.password.ViewModels;

import builders.CoroutineBuilders;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.net.ConnectivityManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.util.Log;

import androidx.activity.o_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.a0_2;

import lazy.SynchronizedLazy;

import tasks.ConnectToNetworkTask;
import tasks.ExceptionHandledTask;
import tasks.MainFragmentInitTask;
import tasks.MainFragmentStartTask;
import tasks.RefreshWifiInfoTask;

import java.util.ArrayList;

import coroutines.CoroutineScope;
import coroutines.Dispatchers;

import flow.MutableStateFlow;

import jvm.Intrinsics;

import location.FusedLocationClient;

import scheduling.DefaultScheduler;

import state.StateFlows;

/**
 * State for the main fragment. Wi-Fi info and signal strength are created lazily on first read.
 */
public final class MainFragmentViewModel extends ViewModel {
    public final Application application;
    public BroadcastReceiver connectivityReceiver;
    public final ConnectivityManager connectivityManager;
    public MutableStateFlow locationCallback;
    public ConnectivityManager.NetworkCallback networkCallback;
    public String currentSsid;
    public BroadcastReceiver wifiReceiver;
    public final WifiManager wifiManager;
    public final SynchronizedLazy wifiInfo;
    public final SynchronizedLazy signalStrength;
    public final SynchronizedLazy isConnected;
    public final WifiExceptionHandler exceptionHandler;

    /**
     * application is not null-checked, while the three managers and the location client are.
     */
    public MainFragmentViewModel(Application application, WifiManager mWifiManager, ConnectivityManager mConnectivityManager, FusedLocationClient mFusedLocationClient) {
        Intrinsics.checkNotNullParameter(mWifiManager, "mWifiManager");
        Intrinsics.checkNotNullParameter(mConnectivityManager, "mConnectivityManager");
        Intrinsics.checkNotNullParameter(mFusedLocationClient, "mFusedLocationClient");
        this.application = application;
        this.wifiManager = mWifiManager;
        this.connectivityManager = mConnectivityManager;
        // Starts as a state flow over an empty list, never null.
        this.locationCallback = StateFlows.mutableStateFlow(new ArrayList<>());
        this.wifiInfo = new SynchronizedLazy(WifiInfoLiveDataFactory.INSTANCE);
        this.isConnected = new SynchronizedLazy(FalseConnectedFlagFactory.INSTANCE);
        // Empty string, not null, until an SSID is known.
        this.currentSsid = "";
        this.signalStrength = new SynchronizedLazy(SignalStrengthLiveDataFactory.INSTANCE);
        CoroutineScope item = o_2.k(this);
        DefaultScheduler context = Dispatchers.DEFAULT;
        // The init and start tasks are launched back to back on the Default dispatcher. Nothing
        // orders one after the other.
        CoroutineBuilders.launch(item, context, new MainFragmentInitTask(this, null), 2);
        CoroutineBuilders.launch(o_2.k(this), context, new MainFragmentStartTask(this, null), 2);
        this.exceptionHandler = new WifiExceptionHandler();
    }

    /**
     * This is the only launch here that adds the model's exceptionHandler, so failures in this
     * task are swallowed instead of propagating.
     */
    public static final void launchWithExceptionHandler(MainFragmentViewModel model) {
        CoroutineBuilders.launch(o_2.k(model), Dispatchers.DEFAULT.plus(model.exceptionHandler), new ExceptionHandledTask(model, null), 2);
    }

    @Override
    public final void onCleared() {
        this.wifiReceiver = null;
        this.connectivityReceiver = null;
        this.networkCallback = null;
        try {
            // The location update callback is not set, so this throws and the error is logged
            Intrinsics.throwUninitializedProperty("mLocationUpdateCallback");
            throw null;
        } catch (Exception e) {
            // Logged at info level under the tag "TAG"; the exception is not rethrown.
            Log.i("TAG", "onCleared: " + e.getMessage());
        }
    }

    /**
     * Rejects a null ssid. Each call launches a new coroutine, so repeated calls are not merged.
     */
    public final void connectToNetwork(String ssid) {
        Intrinsics.checkNotNullParameter(ssid, "ssid");
        CoroutineBuilders.launch(o_2.k(this), Dispatchers.DEFAULT, new ConnectToNetworkTask(this, ssid, null), 2);
    }

    public final void refreshWifiInfo() {
        // Every call starts another refresh; calls in flight are not cancelled or merged.
        CoroutineBuilders.launch(o_2.k(this), Dispatchers.DEFAULT, new RefreshWifiInfoTask(this, null), 2);
    }

    /**
     * The first call creates the holder; later calls return the same instance.
     */
    public final a0_2<WifiInfo> getWifiInfo() {
        return (a0_2) this.wifiInfo.getValue();
    }
}
