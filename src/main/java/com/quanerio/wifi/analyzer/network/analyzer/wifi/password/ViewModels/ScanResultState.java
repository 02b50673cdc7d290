/*
 * A singleton Function0 whose invoke creates a new MutableLiveData holding the Integer 0, so each
 * caller observes its own value starting at zero.
 */
package com.quanerio.wifi.analyzer.network.analyzer.wifi.password.ViewModels;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ScanResultState extends Lambda implements Function0 {
    public static final ScanResultState INSTANCE = new ScanResultState();

    public ScanResultState() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData<>(0);
    }

}
