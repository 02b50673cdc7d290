/*
 * Each call returns a new MutableLiveData whose value is set to null, so observers get null
 * straight away.
 */
package com.quanerio.wifi.analyzer.network.analyzer.wifi.password.ViewModels;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WifiInfoLiveDataFactory extends Lambda implements Function0 {
    public static final WifiInfoLiveDataFactory INSTANCE = new WifiInfoLiveDataFactory();

    public WifiInfoLiveDataFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Passing null explicitly marks the value as set, unlike the no-argument constructor,
        // which dispatches nothing until a first value is set.
        return new MutableLiveData<>(null);
    }
}
