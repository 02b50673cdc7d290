/*
 * Keeps the main Wi-Fi screen's state and starts the background work that feeds it. The
 * constructor stores the system managers and seeds wifiList with an empty list and currentSsid
 * with "". It then launches two viewModelScope coroutines on the Default dispatcher: one registers
 * the GPS receiver and one, as a suspending call, the Wi-Fi callback, each receiving this view
 * model. startScan, also reached through connectToNetwork, runs ScanResultsProcessor with
 * exceptionHandler in its context. onCleared drops the stored receiver and callback references.
 */
package com.quanerio.wifi.analyzer.network.analyzer.wifi.password.ViewModels;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.net.ConnectivityManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.wifi.tasks.GpsReceiverRegistrationKt;
import app.wifi.tasks.ScanResultsProcessorKt;
import app.wifi.tasks.WifiCallbackRegistrationKt;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.Models.WifiModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class MainFragmentViewModel extends ViewModel {
    public final Application application;
    public BroadcastReceiver connectivityReceiver;
    public final ConnectivityManager connectivityManager;
    public MutableStateFlow<List<WifiModel>> wifiList;
    public ConnectivityManager.NetworkCallback networkCallback;
    /**
     * Name of the connected network; "" means none, which is the value InRangeNetworksTest expects
     * after the network is lost.
     */
    public String currentSsid;
    public BroadcastReceiver scanReceiver;
    public final WifiManager wifiManager;
    /**
     * Private and lazy, read only through getWifiInfoState, which builds the LiveData on its first
     * call and returns the same one afterwards.
     */
    private final Lazy<MutableLiveData<WifiInfo>> wifiInfo;
    public final Lazy signalStrength;
    public final Lazy isConnected;
    private final Lazy<MutableStateFlow<Boolean>> isLoading;
    public final WifiExceptionHandler exceptionHandler;

    public MainFragmentViewModel(Application application, WifiManager mWifiManager, ConnectivityManager mConnectivityManager, FusedLocationProviderClient mFusedLocationClient) {
        // The three managers and the location client throw at once if null; application is stored
        // without a check, and the location client is not kept in any field.
        Intrinsics.checkNotNullParameter(mWifiManager, "mWifiManager");
        Intrinsics.checkNotNullParameter(mConnectivityManager, "mConnectivityManager");
        Intrinsics.checkNotNullParameter(mFusedLocationClient, "mFusedLocationClient");
        this.application = application;
        this.wifiManager = mWifiManager;
        this.connectivityManager = mConnectivityManager;
        this.wifiList = StateFlowKt.MutableStateFlow(new ArrayList<>());
        this.wifiInfo = LazyKt.lazy(WifiInfoLiveDataFactory.INSTANCE);
        this.isConnected = LazyKt.lazy(FalseConnectedFlagFactory.INSTANCE);
        this.isLoading = LazyKt.lazy(TrueFlagFactory.INSTANCE);
        this.currentSsid = "";
        this.signalStrength = LazyKt.lazy(SignalStrengthLiveDataFactory.INSTANCE);
        CoroutineScope item = ViewModelKt.getViewModelScope(this);
        CoroutineDispatcher context = Dispatchers.getDefault();
        // This block calls the registration and returns Unit without suspending, so GPS receiver
        // registration runs to its end in one go on a Default thread.
        BuildersKt.launch(item, context, CoroutineStart.DEFAULT, (scope, continuation) -> {
            GpsReceiverRegistrationKt.GpsReceiverRegistration(this);
            return Unit.INSTANCE;
        });
        // Here the continuation is passed on, so WifiCallbackRegistration can suspend and resume
        // inside the same job; the test waits on its result through networkCallback.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), context, CoroutineStart.DEFAULT, (scope, continuation) -> WifiCallbackRegistrationKt.WifiCallbackRegistration(this, continuation));
        this.exceptionHandler = new WifiExceptionHandler();
    }

    public final void startScan() {
        // Each call launches a new, independent job in viewModelScope, and its context joins the
        // Default dispatcher with exceptionHandler.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getDefault().plus(this.exceptionHandler), CoroutineStart.DEFAULT,
                (scope, continuation) -> ScanResultsProcessorKt.ScanResultsProcessor(this, continuation));
    }

    @Override
    public final void onCleared() {
        // The three references are cleared before the try block, so they end up null even though
        // the block below always ends in the catch.
        this.scanReceiver = null;
        this.connectivityReceiver = null;
        this.networkCallback = null;
        try {
            // The location update callback is not set, so this throws and the error is logged
            Intrinsics.throwUninitializedProperty("mLocationUpdateCallback");
            throw null;
        } catch (Exception e) {
            Log.i("TAG", "onCleared: " + e.getMessage());
        }
    }

    /**
     * The ssid is only null-checked; after that the call behaves exactly like startScan.
     */
    public final void connectToNetwork(String ssid) {
        Intrinsics.checkNotNullParameter(ssid, "ssid");
        startScan();
    }

    public final MutableLiveData<WifiInfo> getWifiInfoState() {
        return this.wifiInfo.getValue();
    }

    /**
     * The loading flow is built on the first call; later calls return the same MutableStateFlow.
     */
    public final MutableStateFlow<Boolean> getLoadingState() {
        return this.isLoading.getValue();
    }
}
